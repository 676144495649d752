// Stand-in for the game that loads the AI: each player's motion table, one motion per Action.
package structs;

import enumerate.Action;

import java.util.Vector;

public class GameData {
	Vector<MotionData> motions = new Vector<>();

	public GameData() {
		for (Action action : Action.values()) {
			MotionData motion = new MotionData();
			motion.motionName = action.name();
			motions.add(motion);
		}
	}

	public Vector<MotionData> getPlayerOneMotion() {
		// Both players share this one table here, while the game gives each player its own.
		return motions;
	}

	public Vector<MotionData> getPlayerTwoMotion() {
		return motions;
	}
}
