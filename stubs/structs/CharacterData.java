// Stand-in for the game that loads the AI: one character in a frame.
package structs;

import enumerate.Action;

/**
 * Holds only seven values, set once; the game's class holds more.
 */
public class CharacterData {
	int x, y, left, right, hp, energy;
	Action action;

	public CharacterData(int x, int y, int left, int right, int hp, int energy, Action action) {
		this.x = x;
		this.y = y;
		this.left = left;
		this.right = right;
		this.hp = hp;
		this.energy = energy;
		this.action = action;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getLeft() {
		return left;
	}

	public int getRight() {
		return right;
	}

	public int getHp() {
		return hp;
	}

	public int getEnergy() {
		return energy;
	}

	public Action getAction() {
		return action;
	}
}
