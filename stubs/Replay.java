// Stand-in for the game that loads the AI: plays the game's part on a file of frames.
// Arguments: the frames file, and 2 to play as player two. A line: remaining ms, then for
// player one and then player two: x, y, left, right, hp, energy, action; # starts a comment.
import java.nio.file.Files;
import java.nio.file.Paths;

import enumerate.Action;
import structs.CharacterData;
import structs.FrameData;
import structs.GameData;
import structs.Key;

public class Replay {
	public static void main(String[] args) throws Exception {
		Snorkel ai = new Snorkel();
		System.out.println(ai.getCharacter());
		ai.initialize(new GameData(), !(args.length > 1 && args[1].equals("2")));
		for (String line : Files.readAllLines(Paths.get(args[0]))) {
			if (!line.startsWith("#")) {
				FrameData frameData = frame(line);
				ai.getInformation(frameData);
				ai.processing();
				System.out.println(frameData.getRemainingTime() + ": " + keys(ai.input()));
			}
		}
		ai.close();
	}

	static FrameData frame(String line) {
		String[] v = line.split(" *, *");
		return new FrameData(Long.parseLong(v[0]), character(v, 1), character(v, 8));
	}

	static CharacterData character(String[] v, int i) {
		int[] n = new int[6];
		for (int j = 0; j < 6; j++) {
			n[j] = Integer.parseInt(v[i + j]);
		}
		return new CharacterData(n[0], n[1], n[2], n[3], n[4], n[5], Action.valueOf(v[i + 6]));
	}

	static String keys(Key k) {
		String s = (k.A ? " A" : "") + (k.B ? " B" : "") + (k.C ? " C" : "") + (k.U ? " U" : "")
				+ (k.D ? " D" : "") + (k.L ? " L" : "") + (k.R ? " R" : "");
		return s.isEmpty() ? "-" : s.substring(1);
	}
}
