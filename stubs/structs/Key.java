// Stand-in for the game that loads the AI: the keys pressed in one frame.
package structs;

public class Key {
	public boolean A, B, C, U, D, L, R;

	public void empty() {
		A = B = C = U = D = L = R = false;
	}
}
