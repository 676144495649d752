// Stand-in for the game that loads the AI: the actions Snorkel names, and a resting one.
package enumerate;

public enum Action {
	STAND, FORWARD_WALK, FOR_JUMP, BACK_JUMP, AIR, DOWN, STAND_A, STAND_B, STAND_FB, CROUCH_A, CROUCH_FA, CROUCH_FB,
	AIR_UA, AIR_UB, STAND_D_DF_FA, STAND_D_DF_FB, STAND_D_DF_FC
}
