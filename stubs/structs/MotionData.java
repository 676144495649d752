// Stand-in for the game that loads the AI: one motion of a character's motion table.
package structs;

public class MotionData {
	String motionName;

	public String getMotionName() {
		return motionName;
	}
}
