/*
 * Picks a fighting-game command at each decision frame and logs the actions that came just before
 * each change in hit points. getInformation stores each frame and passes it to the CommandCenter.
 * processing reads positions, HP and the opponent's motion, runs a chain of separate reaction
 * rules, then falls back to a choice by distance. Each rule that fires calls Print, which prints
 * one comma-separated line whenever either side's HP changed since its previous call. initialize
 * must run before getInformation, because it creates the CommandCenter.
 */
import commandcenter.CommandCenter;

import enumerate.Action;

import gameInterface.AIInterface;

import java.util.ArrayList;

import structs.FrameData;
import structs.GameData;
import structs.Key;
import structs.MotionData;

public class Snorkel implements AIInterface {
	Key inputKey;
	FrameData fd;
	CommandCenter cc;
	boolean playerNumber;
	GameData gd;
	
	/**
	 * Action history for Print, with one entry per Print call; it is trimmed to the newest entry
	 * whenever a damage line is printed.
	 */
	ArrayList<Action> MyactArr = new ArrayList<>();
	ArrayList<Action> OppactArr = new ArrayList<>();
	
	/**
	 * Scale applied to the damage difference in the last printed column.
	 */
	public static final double r=0.98;
	
	/**
	 * Kept across frames: set once the opponent's Y differs from 335, and cleared only when the
	 * close-range AIR_UB answer fires.
	 */
	boolean EnemyAir = false;
	/**
	 * Cleared by any rule that issues a command; while it is still true, the distance fallback
	 * runs.
	 */
	boolean use = true;
	
	int AreaXL = 0;
	int AreaXR = 0;
	int AreaYT = 0;
	int AreaYB = 0;
	
	int MyX = 0;
	int MyY = 0;
	int OppX = 0;
	int OppY= 0;
	int EnemyL =0;
	int EnemyR=0;
	
	int MyHP;
	int OppHP;
	
	/**
	 * HP seen at the previous Print call; damage is the drop since then.
	 */
	int OldMyHP;
	int OldOppHP;

	public void close() {
	}

	public String getCharacter() {
		return "ZEN";
	}

	public void getInformation(FrameData frameData) {
		// 現在のフレームデータを手に入れる
		this.fd = frameData;
		// CommmandCenterにフレームデータを渡す
		this.cc.setFrameData(this.fd, this.playerNumber);
	}

	public int initialize(GameData gameData, boolean playerNumber) {
		// 引数を各変数にセットする
		this.gd = gameData;
		this.playerNumber = playerNumber;
		this.inputKey = new Key();
		this.fd = new FrameData();
		this.cc = new CommandCenter();

		return 0;
	}

	/**
	 * Returns whatever processing left in inputKey: emptied at each new decision, or the
	 * CommandCenter's skill key while a skill runs.
	 */
	public Key input() {
		return this.inputKey;
	}
	
	public void Print(long Time, int MyX, int MyY, int OppX, int OppY, Action myAct, Action oppAct, int MyHP, int OppHP){
		int MyDmg = 0;
		int OppDmg = 0;
		// Example: OldMyHP 400 with my HP now 380 gives MyDmg 20; with OppDmg 0, the last column
		// is 0.98*20 = 19.6.
		MyDmg = OldMyHP - cc.getMyHP();
		OppDmg = OldOppHP - cc.getEnemyHP();

	
		OldMyHP = cc.getMyHP();
		OldOppHP = cc.getEnemyHP();
		MyactArr.add(myAct);
		OppactArr.add(oppAct);
		// 被ダメージ・与ダメージがあれば、その直前の行動を出力する
		if(((MyDmg !=0)||(OppDmg !=0))&&MyactArr.size()>1){
			// Logs the action from the frame before the one just added, the one taken before the
			// damage showed up. The very first call has none, so it logs nothing.
			Action RealmyAct = MyactArr.get(MyactArr.size()-2);
			Action RealoppAct = OppactArr.get(OppactArr.size()-2);
			System.out.println(Time+", "+MyX+", "+MyY+", "+OppX+", "+OppY+", "+RealmyAct+", "+RealoppAct+", "+MyHP+", "+OppHP+", "+MyDmg+", "+OppDmg+", "+(r*(MyDmg-OppDmg)));
			// Keeping the newest entry lets a hit at the next decision log the actions chosen at this one.
			MyactArr.subList(0, MyactArr.size()-1).clear();
			OppactArr.subList(0, OppactArr.size()-1).clear();
		}
	}

	public void processing() {

		if (!this.fd.getEmptyFlag() && this.fd.getRemainingTime() > 0) {
					
			// Remaining time above 59900 is treated as a round's start: the HP baselines are
			// zeroed, so Print's next difference is taken from zero.
			if(this.fd.getRemainingTime()>59900){
				OldMyHP = 0;
				OldOppHP = 0;
				
			}

			// A new command is chosen only when no skill is running; otherwise the else branch
			// keeps feeding the running skill's key.
			if(!this.cc.getskillFlag()){

				long Time = this.fd.getRemainingTime();
				
				Action oppAct = this.cc.getEnemyCharacter().getAction();
				Action myAct = this.cc.getMyCharacter().getAction();
				MotionData oppMotion;

				
				// playerNumber selects which player's motion table describes the opponent; the opponent's
				// action ordinal indexes it.
				if (playerNumber) {
					oppMotion = gd.getPlayerTwoMotion().elementAt(oppAct.ordinal());
				} else {
					oppMotion = gd.getPlayerOneMotion().elementAt(oppAct.ordinal());
				}	
				
				MyX = cc.getMyX();
				MyY = cc.getMyY();
				OppX = cc.getEnemyX();
				OppY = cc.getEnemyY();
				EnemyL = cc.getEnemyCharacter().getLeft();
				EnemyR = cc.getEnemyCharacter().getRight();
				MyHP = cc.getMyHP();
				OppHP = cc.getEnemyHP();
				
				// The rules below are separate ifs, so several may fire in one frame, each calling
				// commandCall and Print.
				this.inputKey.empty();
				this.cc.skillCancel();
				use = true;
				// side is true when my left edge is not to the right of the opponent's, and it
				// selects which wall test applies below.
				boolean side = true;
				if(cc.getMyCharacter().getLeft() > EnemyL){
					side = false;
				}
				// With at least 300 energy, against an opponent who is not in the air, not down,
				// and at X below 350, the STAND_D_DF_FC skill is used.
				if(cc.getMyEnergy()>=300 && !oppAct.equals(Action.AIR) && !oppMotion.getMotionName().equalsIgnoreCase("DOWN") && cc.getEnemyX()<350){
					cc.commandCall("STAND_D_DF_FC");
					use = false;
					Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
					}
					
				if(oppMotion.getMotionName().equalsIgnoreCase("STAND_D_DF_FC")||oppMotion.getMotionName().equalsIgnoreCase("STAND_D_DF_FA")||oppMotion.getMotionName().equalsIgnoreCase("STAND_D_DF_FB")){
					if(cc.getDistanceX()<=120){
						cc.commandCall("CROUCH_FA");	
						use = false;
						Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
					}else{
						cc.commandCall("FOR_JUMP");
						use = false;
						Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
					}	
				}
				
				if(oppMotion.getMotionName().equalsIgnoreCase("CROUCH_FB")||oppMotion.getMotionName().equalsIgnoreCase("STAND_B")){
					cc.commandCall("FOR_JUMP");
					use = false;
					Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
				}
				
				if(oppMotion.getMotionName().equalsIgnoreCase("FOR_JUMP")){
					cc.commandCall("AIR_UB");
					use = false;
					Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
				}
				
				if(oppMotion.getMotionName().equalsIgnoreCase("AIR") && cc.getEnemyY()>=250){
					cc.commandCall("CROUCH_FA");
					use = false;
					Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
				}
				
				if(oppMotion.getMotionName().equalsIgnoreCase("BACK_JUMP")&&cc.getDistanceX()>320){
					cc.commandCall("FORWARD_WALK");
					use = false;
					Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
				}
				
				// Near the edge behind me (X at most -91 when side is true, at least 680
				// otherwise) and not past the opponent, CROUCH_A is used.
				if((side&&(MyX<=-91&&MyX<=OppX))||(!side&&(MyX>=680 && MyX>=OppX))){

					cc.commandCall("CROUCH_A");
					use = false;
					Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
				}
				
				// 他の行動が選ばれなかった場合、距離に応じて行動を決める
				while(use){	
					if(use){
						// Every branch clears use, so the loop body runs once. Distances of
						// exactly 60, 50, 25 or 5, and any up to 5, fall through to the last
						// branch.
						if(cc.getDistanceX()>320){
							cc.commandCall("FORWARD_WALK");
							use = false;
							Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
						}else if(cc.getDistanceX()<=320&&cc.getDistanceX()>=120){
							cc.commandCall("CROUCH_FB");
							use = false;
							Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
						}else if(cc.getDistanceX()>60&&cc.getDistanceX()<120){
							cc.commandCall("STAND_FB");
							use = false;
							Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
						}else if(cc.getDistanceX()>50&&cc.getDistanceX()<60){
							cc.commandCall("AIR_UA");
							use = false;
							Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
						}else if(cc.getDistanceX()>25&&cc.getDistanceX()<50){
							cc.commandCall("STAND_B");
							use = false;
							Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
						}else if(cc.getDistanceX()>5&&cc.getDistanceX()<25){
							cc.commandCall("STAND_A");
							use = false;
							Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
						}else{
							// Any Y other than 335 marks the opponent as airborne until AIR_UB
							// fires.
							if(cc.getEnemyY()!=335){
								EnemyAir = true;
							}
							if(EnemyAir&&cc.getEnemyY()>=300){
								cc.commandCall("AIR_UB");
								use = false;
								EnemyAir = false;
								Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
							}else if(cc.getEnemyX()<=0){
								cc.commandCall("CROUCH_A");
								use = false;
								Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
							}else{
								if(Time<15000&&cc.getEnemyX()<=0){
									cc.commandCall("STAND_A");
									use = false;
									Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
								}else{
									cc.commandCall("CROUCH_FB");
									use = false;
									Print(Time, MyX, MyY, OppX, OppY, myAct, oppAct, MyHP, OppHP);	
								}
							}
						}
					}
				}
			}else{
				// During a skill, the CommandCenter's skill key replaces inputKey, so input
				// returns it.
				this.inputKey = this.cc.getSkillKey();
			}
		}
	}

}
