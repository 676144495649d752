// Stand-in for the game that loads the AI: one frame; new FrameData() is an empty one.
package structs;

public class FrameData {
	long remainingTime;
	CharacterData playerOne, playerTwo;

	public FrameData() {
	}

	public FrameData(long remainingTime, CharacterData playerOne, CharacterData playerTwo) {
		this.remainingTime = remainingTime;
		this.playerOne = playerOne;
		this.playerTwo = playerTwo;
	}

	public boolean getEmptyFlag() {
		return playerOne == null;
	}

	public long getRemainingTime() {
		return remainingTime;
	}

	public CharacterData getCharacter(boolean playerNumber) {
		return playerNumber ? playerOne : playerTwo;
	}
}
