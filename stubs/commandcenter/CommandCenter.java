// Stand-in for the game that loads the AI: reads a frame for one player and turns commands into keys.
package commandcenter;

import java.util.LinkedList;
import java.util.Map;

import structs.CharacterData;
import structs.FrameData;
import structs.Key;

public class CommandCenter {
	CharacterData my, enemy;
	LinkedList<Key> skillKeys = new LinkedList<>();

	public void setFrameData(FrameData frameData, boolean playerNumber) {
		my = frameData.getCharacter(playerNumber);
		enemy = frameData.getCharacter(!playerNumber);
	}

	// F is toward the enemy; each part after STAND_, CROUCH_ or AIR_ is one frame's keys.
	public void commandCall(String name) {
		boolean right = enemy.getX() > my.getX();
		String steps = Map.of("FORWARD_WALK", "F", "FOR_JUMP", "UF").getOrDefault(name,
				name.replaceFirst("^CROUCH_", "D").replaceFirst("^(STAND|AIR)_", ""));
		for (String step : steps.split("_")) {
			Key key = new Key();
			key.A = step.contains("A");
			key.B = step.contains("B");
			key.C = step.contains("C");
			key.U = step.contains("U");
			key.D = step.contains("D");
			key.L = step.contains("F") && !right;
			key.R = step.contains("F") && right;
			skillKeys.add(key);
		}
	}

	public boolean getskillFlag() {
		return !skillKeys.isEmpty();
	}

	public Key getSkillKey() {
		return skillKeys.poll();
	}

	public void skillCancel() {
		skillKeys.clear();
	}

	public CharacterData getMyCharacter() {
		return my;
	}

	public CharacterData getEnemyCharacter() {
		return enemy;
	}

	public int getMyX() {
		return my.getX();
	}

	public int getMyY() {
		return my.getY();
	}

	public int getEnemyX() {
		return enemy.getX();
	}

	public int getEnemyY() {
		return enemy.getY();
	}

	public int getMyHP() {
		return my.getHp();
	}

	public int getEnemyHP() {
		return enemy.getHp();
	}

	public int getMyEnergy() {
		return my.getEnergy();
	}

	// The horizontal gap between the two boxes, 0 when they overlap.
	public int getDistanceX() {
		return Math.max(0, Math.max(my.getLeft(), enemy.getLeft()) - Math.min(my.getRight(), enemy.getRight()));
	}
}
