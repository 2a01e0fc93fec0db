/*
 * Estimates a team's match strength from the current lineup as float scores: overall defense and
 * attack, left and right attack, left, right and central defense, passing, and defenders. The
 * constructor reads six team-wide modifiers once from ModelManager and keeps them in fields, while
 * every score method re-reads the lineup on each call, walking position IDs 1 to 11. Each method
 * sorts players into buckets by position ID and per-position tactic ID, sums getPlayerStrength for
 * one skill per bucket, weights the sums, then applies the stored modifiers and adds an offset.
 * getPlayerStrength turns skill, subskill, form, experience and, for skill 3, stamina into one
 * number through skillContribution or skillContributionShort.
 */
package app.strength;

import java.sql.Timestamp;

import core.ModelManager;
import plugins.ISpieler;

/**
 * Team Rating Engine for estimating team strength.
 */
public class TeamRating {
		
	/**
	 * Team-wide modifiers, filled only by loadTrainerValues in the constructor, so an existing
	 * instance keeps them even if the model changes later. homeGame, attitude and mood are used
	 * only by getDefenseScore; confidence is used by the overall, left and right attack scores.
	 */
	private short homeGame= 0;
	private short mood= 0;
	private short attitude= 0;
	private short confidence= 0;
	/**
	 * Trainer type 1 raises the attack scores and lowers the side and central defense scores, type
	 * 0 does the reverse, and any other value is neutral in all of them.
	 */
	private short trainerType= 0;
	/**
	 * Team-wide tactic: 2 lowers getDefenseScore, 3 lowers the left and right defense scores and 4
	 * lowers the central defense score.
	 */
	private short tacticType= 0;
	
	/**
	 * Weights for the shared skill formulas and for getDefenseScore and getAttackScore; the side
	 * and central scores keep their own weights as locals. staminaExponent* 7/8 gives an exponent
	 * of about 0.4034 and formExponent* 7/8 about 0.441.
	 */
	private float staminaExponent= 0.4610F;
	private float logScale= 0.4280F;
	private float formExponent= 0.5040F;
	private float defenseScalingFactor= 0.15585F;
	private float defenseSweeper= 0.80469F;	
	private float defenseWingerTactic3Weight= 0.78300F;	
	private float defenseWingerWeight= 0.45058F;	
	private float defenseCentralDefenderTactic1Weight= 0.41537F;
	private float defenseWingBackTactic1Weight= 0.16478F;
	private float defenseForwardTactic2Weight= 0.27739F;
	private float defenseInnerMidTactic4Weight= 0.73759F;
	private float defenseHomeGameFactor= 0.094133F;
	private float defenseAttitudeFactor= 0.12974F;
	private float defenseMoodFactor= 0.063574F;
	private float defenseOffset= 0.36416F;
	private float attackScalingFactor= 0.22176F;
	private float attackSweeper= 0.9588F;
	private float attackStriker= 0.9588F;
	private float attackCounterStriker= 0.66233F;
	private float attackPassingWeight= 0.23217F;
	private float attackMidfielderWeight= 0.30547F;
	private float attackMidfielderTacticWeight= 0.46566F;
	private float attackTrainerFactor= 0.086846F;
	private float attackConfidenceFactor= 0.0090029F;
	private float attackOffset= 0.49932F;	
	
	/** Constructs a TeamRating object for the current team */
	public TeamRating(){		
		// Must complete before any score method runs, since all of them read the fields it sets.
		loadTrainerValues();
	}
	
	private void loadTrainerValues() {
		// Each value comes through ModelManager.instance().getModel(); if any call in the chain
		// throws, for example because a getter returns null, the catch reassigns all six fields,
		// including any already loaded, so loaded and default values are never mixed.
		try {
			attitude= (short) ModelManager.instance().getModel().getLineup().getAttitude();
			mood= (short) ModelManager.instance().getModel().getTeam().getStimmungAsInt();
			homeGame= ModelManager.instance().getModel().getLineup().getHeimspiel();
			confidence= (short) ModelManager.instance().getModel().getTeam().getSelbstvertrauenAsInt();
			trainerType= (short) ModelManager.instance().getModel().getClub().getTrainerTyp();
			tacticType= (short) ModelManager.instance().getModel().getLineup().getTacticType();
		} catch (Exception e) {
			// Fall back to default values
			attitude= 0; // neutral
			// Mood and confidence 4 sit one step below the neutral 5 used by the formulas, so the
			// fallback lowers getDefenseScore by the mood factor and the attack scores by their
			// confidence factor.
			mood= 4;
			confidence= 4;
			homeGame= 0;
			trainerType= 2; // no attack or defense modifier
			tacticType= 0; // normal
		}
	}
	
	
	/**
	 * Combines one skill with stamina, form and experience: stamina and form values 1 to 8 map
	 * onto 0 to 1 by (x-1)/7 raised to a power below 1, both multiply the skill, and a log10
	 * experience bonus is added. Example: skill 7 with stamina 8, form 8 and experience 10 gives
	 * 1*1*7 + 2*0.428*1 = 7.856; form 5 alone cuts its factor to about 0.781. Stamina 1 or form 1
	 * zeroes the skill term and leaves only the experience bonus.
	 */
	private float skillContribution(int kondition, int experience, float skill, int form){
		float staminaFactor= (float) Math.pow(((kondition- 1)/7.0), (staminaExponent* 7/8));
		// Math.log(x)/Math.log(10) is log10 of experience, so experience 1 adds nothing, 100 adds
		// 1.712, and 0 gives -Infinity.
		float experienceFactor= (float) (2 * logScale * (Math.log(experience)/Math.log(10)));
		// Casting form to float before subtracting keeps the division in floating point; an int
		// form-1 divided by 7 would truncate to 0 for every form below 8.
		float formFactor= (float) Math.pow((((float) form-1)/7), (formExponent* 7/8));
		return formFactor* staminaFactor* skill+ experienceFactor;
	}
	
	/**
	 * Calculate the team score built from the players' playmaking skill.
	 * 
	 * @return float with team score
	 */
	public float getDefenseScore(){
		// Every bucket in this method uses skill 3, so each player's strength here goes through
		// the stamina-weighted skillContribution.
		float innerMidTotal= 0.0F;
		float innerMidTactic4Total= 0.0F;
		float sweeperTotal= 0.0F;
		float wingerTotal= 0.0F;
		float wingerTactic3Total= 0.0F;
		float centralDefenderTactic1Total= 0.0F;
		float wingBackTactic1Total= 0.0F;
		float forwardTactic2Total= 0.0F;
		ISpieler player;
		byte tacticTypeID;

		// Position IDs 1 to 11 are scanned and an empty slot adds nothing. The ifs are
		// independent, but their conditions never overlap, so each player lands in at most one
		// bucket; position 3 with tactic 0, for instance, lands in none.
		for (int positionID = 1; positionID < 12; positionID++){
			player = ModelManager.instance().getModel().getLineup().getPlayerByPositionID(positionID);
			tacticTypeID = ModelManager.instance().getModel().getLineup().getTactic4PositionID(positionID);
			if (player != null){
				// Inner midfielder
				if ((positionID == 7 || positionID == 8) && tacticTypeID < 4) {
					innerMidTotal+= getPlayerStrength(player, 3);
				}
				// Inner midfielder with tactic 4
				if ((positionID == 7 || positionID == 8) && tacticTypeID == 4) {
					innerMidTactic4Total+= getPlayerStrength(player, 3);
				}
				// Sweeper
				if (tacticTypeID == 6){
					// Tactic 6 is matched at any position ID, including 1, not only at a fixed
					// slot.
					sweeperTotal += getPlayerStrength(player, 3);
				}
				// Winger
				if ((positionID == 9 || positionID == 6) && tacticTypeID < 3) {
					wingerTotal+= getPlayerStrength(player, 3);
				}
				// Winger with tactic 3
				if ((positionID == 9 || positionID == 6) && tacticTypeID == 3) {
					wingerTactic3Total+= getPlayerStrength(player, 3);
				}
				// Central defender with tactic 1
				if ((positionID == 3 || positionID == 4) && tacticTypeID == 1) {
					centralDefenderTactic1Total+= getPlayerStrength(player, 3);
				}
				// Wing back with tactic 1
				if ((positionID == 5 || positionID == 2) && tacticTypeID == 1) {
					wingBackTactic1Total+= getPlayerStrength(player, 3);
				}
				// Forward with tactic 2
				if ((positionID == 10 || positionID == 11) && tacticTypeID == 2){
					// Forwards with tactic 2 add defense at weight 0.27739; forwards with any
					// other tactic add nothing here.
					forwardTactic2Total+= getPlayerStrength(player, 3);
				}
			}

		}
		// Multiply per position strength sum with scale factor
		float defenseScore = defenseScalingFactor* (
				innerMidTotal + 
				defenseSweeper* sweeperTotal+
				defenseWingerWeight* wingerTotal +
				defenseWingerTactic3Weight* wingerTactic3Total +
				defenseCentralDefenderTactic1Weight* centralDefenderTactic1Total +				
				defenseForwardTactic2Weight* forwardTactic2Total +
				defenseWingBackTactic1Weight* wingBackTactic1Total +
				defenseInnerMidTactic4Weight* innerMidTactic4Total);

		// Home game factor
		defenseScore *= (1.0f+ defenseHomeGameFactor* homeGame);
		// Team attitude factor
		defenseScore *= (1.0f+ defenseAttitudeFactor* attitude);
		// Mood factor
		defenseScore *= (1.0f+ defenseMoodFactor* (mood- 5));
		// Tactic type 2 lowers the score
		if (tacticType == 2)
			defenseScore *= 0.93F;

		// The multipliers apply in the order home, attitude, mood, tactic, and the offset is added
		// after all of them, so it is never scaled. Example: a weighted sum of 10 becomes 1.5585,
		// times 1.094133 for homeGame 1, times 1 for attitude 0, times about 0.936426 for mood 4,
		// giving about 1.5968 before the 0.36416 offset.
		return defenseScore + defenseOffset; // offset constant
	}
	
	/**
	 * The log10 term is an experience bonus, and this variant has no stamina factor. Experience 0
	 * gives log10 = -Infinity, which carries through to every score the player feeds.
	 */
	private float skillContributionShort(int experience, float skill, int form)
	{
		// Same log10 bonus as skillContribution; experience 100 gives 2*0.428*2 = 1.712.
		float experienceFactor= (float) (2 * logScale * (Math.log(experience)/Math.log(10)));
		// Form 8 gives factor 1 and form 1 gives 0; form 5 gives about 0.781, so skill 6 at form 5
		// contributes about 4.69 before the bonus.
		float formFactor= (float) Math.pow((((float) form-1)/7), (formExponent* 7/8));

		// For the same inputs this equals skillContribution with stamina 8, whose stamina factor
		// is 1.
		return formFactor* skill+ experienceFactor;
	}
	
	/**
	 * Calculate team attack strength.
	 * 
	 * @return float with team attack strength
	 */
	public float getAttackScore()
	{
		// Shooting (skill 4) and passing (skill 5) of forwards and strikers go into separate
		// buckets because passing is later scaled by attackPassingWeight, while shooting enters at
		// full or tactic weight.
		float forwardNormalShootingTotal= 0.0F;
		float forwardTactic2ShootingTotal= 0.0F;
		float strikerShootingTotal= 0.0F;
		float forwardNormalPassingTotal= 0.0F;
		float forwardTactic2PassingTotal= 0.0F;
		float strikerPassingTotal= 0.0F;
		float innerMidNormalTotal= 0.0F;
		float sweeperTotal= 0.0F;
		float innerMidTactic1Total= 0.0F;
		float innerMidTactic2Total= 0.0F;

		ISpieler player;
		byte tacticTypeID;

		// Forward and inner-midfield buckets need specific tactics at their slots, while tactics 5
		// and 6 match anywhere, so no player counts twice; a forward with tactic 1 adds nothing.
		for (byte positionID = 1; positionID < 12; positionID++) {
			player = ModelManager.instance().getModel().getLineup().getPlayerByPositionID(positionID);
			tacticTypeID = ModelManager.instance().getModel().getLineup().getTactic4PositionID(positionID);
			if (player != null) {
				// Forward
				if ((positionID == 10 || positionID == 11) && (tacticTypeID == 0)) {
					forwardNormalShootingTotal+= getPlayerStrength(player, 4);
					forwardNormalPassingTotal+= getPlayerStrength(player, 5);
				}
				// Forward with tactic 2
				if ((positionID == 10 || positionID == 11) && (tacticTypeID == 2))
				{
					forwardTactic2ShootingTotal+= getPlayerStrength(player, 4);
					forwardTactic2PassingTotal+= getPlayerStrength(player, 5);
				}
				// Striker
				if (tacticTypeID == 5)
				{
					strikerShootingTotal+= getPlayerStrength(player, 4);
					strikerPassingTotal+= getPlayerStrength(player, 5);
				}
				// Inner midfielder
				if ((positionID == 7 || positionID == 8) && (tacticTypeID == 0 || tacticTypeID == 4)) {
					// Tactic 4 at an inner-midfield slot is treated the same as tactic 0 for
					// attack.
					innerMidNormalTotal+= getPlayerStrength(player, 5);
				}
				// Sweeper
				if (tacticTypeID == 6) {
					sweeperTotal+= getPlayerStrength(player, 5);
				}
				// Inner midfielder with tactic 1
				if ((positionID == 7 || positionID == 8) && tacticTypeID == 1) {
					innerMidTactic1Total+= getPlayerStrength(player, 5);
				}
				// Inner midfielder with tactic 2
				if ((positionID == 7 || positionID == 8) && tacticTypeID == 2) {
					innerMidTactic2Total+= getPlayerStrength(player, 5);
				}
			}
		}

		// Include the data from the weights above
		float staerke =
				forwardNormalShootingTotal+ 
				attackStriker* strikerShootingTotal+
				attackCounterStriker* forwardTactic2ShootingTotal+
				attackPassingWeight* (
						forwardNormalPassingTotal +
						attackStriker* strikerPassingTotal + 
						attackCounterStriker* forwardTactic2PassingTotal) +
				attackMidfielderWeight* (
						innerMidNormalTotal + 
						(1+ attackMidfielderTacticWeight) * innerMidTactic1Total +
						(1-attackMidfielderTacticWeight)* innerMidTactic2Total +
						attackSweeper* sweeperTotal);

		// Trainer type 1 raises the sum by 8.6846% and type 0 lowers it by the same share; any
		// other type, such as the fallback 2, leaves it unchanged. The confidence factor then adds
		// 0.90029% per step above 5, and the 0.49932 offset is added unscaled.
		if (trainerType== 1) {
			staerke*= (1+ attackTrainerFactor);
		} else if (trainerType== 0) {
			staerke*= (1- attackTrainerFactor);
		}

		// Influence of confidence
		return attackScalingFactor* staerke* (1+ attackConfidenceFactor*(confidence- 5)) + attackOffset;
		
	}
	
	/**
	 * Calculate the attack score for the side of positions 5, 8 and 9.
	 * 
	 * @return float with attack score
	 */
	public float getLeftAttackScore()
	{
		// Besides the side slots 5, 8 and 9, both forward slots 10 and 11 and tactic 5 at any
		// position add shooting (skill 4), so getRightAttackScore counts these players as well.
		// Wing play (skill 2) and passing (skill 5) are bucketed per tactic for the winger at 9,
		// and wing play per tactic for the wing back at 5.
		float forwardNormalTotal= 0.0F;
		float forwardTactic2Total= 0.0F;
		float tactic5Total= 0.0F;
		float wingerNormalWingTotal= 0.0F;
		float wingerTactic1WingTotal= 0.0F;
		float wingerTactic2WingTotal= 0.0F;
		float wingerTactic3WingTotal= 0.0F;
		float wingerNormalPassingTotal= 0.0F;
		float wingerTactic1PassingTotal= 0.0F;
		float wingerTactic2PassingTotal= 0.0F;
		float wingerTactic3PassingTotal= 0.0F;
		float innerMidNormalTotal= 0.0F;
		float innerMidTactic1Total= 0.0F;
		float innerMidTactic2Total= 0.0F;
		float tactic6Total= 0.0F;
		float innerMidTactic4Total= 0.0F;
		float innerMidTactic4WingTotal= 0.0F;
		float wingBackNormalTotal= 0.0F;
		float wingBackTactic1Total= 0.0F;
		float wingBackTactic2Total= 0.0F;
		float wingBackTactic3Total= 0.0F;
		// These local weights are identical in getRightAttackScore; both must change together to
		// keep the two sides symmetric.
		float scalingFactor= 0.20217F;
		float wingerWingTacticWeight= 0.55187F;
		float wingerTactic3Weight= 0.49044F;
		float forwardWeight= 0.683F;
		float tactic5Weight= 0.92241F;
		float forwardTactic2Weight= 0.43013F;
		float wingerPassingWeight= 0.31285F;
		float innerMidWeight= 0.31794F;
		float innerMidTacticWeight= 0.16822F;
		// This weight is negative, so tactic 1 wingers get 0.79816 of their passing and tactic 2
		// wingers 1.20184, the reverse of the wing-play split where tactic 1 gets 1.55187.
		float wingerPassingTacticWeight= -0.20184F;
		float innerMidTactic4Weight= 2.2295F;
		float wingerPassingTactic3Weight= 0.84886F;
		float wingBackWeight= 0.48532F;
		float wingBackTacticWeight= 0.78558F;
		float wingBackTactic3Weight= 0.39445F;
		float trainerFactor= 0.083099F;
		float confidenceFactor= 0.0059703F;
		float offset= 0.52951F;
		// +1 for trainer type 1, -1 for trainer type 0
		int trainerSign= 0;
		// trainerSign feeds the (1 + trainerFactor*trainerSign) multiplier: 1.083099 for type 1,
		// 0.916901 for type 0 and 1 for any other type.
		if (trainerType == 1) {
			trainerSign= 1;
		} else if (trainerType == 0) {
			trainerSign= -1;
		}

		ISpieler player;
		byte tacticTypeID;

		for (int positionID = 1; positionID < 12; positionID++) {
			player = ModelManager.instance().getModel().getLineup().getPlayerByPositionID(positionID);
			tacticTypeID = ModelManager.instance().getModel().getLineup().getTactic4PositionID(positionID);
			if (player != null) {
				if ((positionID == 10 || positionID == 11) && tacticTypeID == 0) {
					forwardNormalTotal+= getPlayerStrength(player, 4);
				}
				if ((positionID == 10 || positionID == 11) && tacticTypeID == 2) {
					forwardTactic2Total+= getPlayerStrength(player, 4);
				}
				if (tacticTypeID == 5) {
					tactic5Total+= getPlayerStrength(player, 4);
				}
				if (positionID == 8 && tacticTypeID == 0) {
					innerMidNormalTotal+= getPlayerStrength(player, 5);
				}
				if (positionID == 8 && tacticTypeID == 4) {
					innerMidTactic4Total+= getPlayerStrength(player, 5);
					innerMidTactic4WingTotal+= getPlayerStrength(player, 2);
				}
				if (positionID == 8 && tacticTypeID == 1) {
					innerMidTactic1Total+= getPlayerStrength(player, 5);
				}
				// Tactic 6 counts only at 5, 4 and 11 here, while getRightAttackScore takes 2, 3
				// and 10, so each such player feeds one side only.
				if (tacticTypeID == 6 && (positionID == 5 || positionID == 4 || positionID == 11)) {
					tactic6Total+= getPlayerStrength(player, 5);
				}
				if (positionID == 8 && tacticTypeID == 2) {
					innerMidTactic2Total+= getPlayerStrength(player, 5);
				}
				if (positionID == 9 && tacticTypeID == 0) {
					wingerNormalWingTotal+= getPlayerStrength(player, 2);
					wingerNormalPassingTotal+= getPlayerStrength(player, 5);
				}
				if (positionID == 9 && tacticTypeID == 2) {
					wingerTactic2WingTotal+= getPlayerStrength(player, 2);
					wingerTactic2PassingTotal+= getPlayerStrength(player, 5);
				}
				if (positionID == 9 && tacticTypeID == 1) {
					wingerTactic1WingTotal+= getPlayerStrength(player, 2);
					wingerTactic1PassingTotal+= getPlayerStrength(player, 5);
				}
				if (positionID == 9 && tacticTypeID == 3) {
					wingerTactic3WingTotal+= getPlayerStrength(player, 2);
					wingerTactic3PassingTotal+= getPlayerStrength(player, 5);
				}
				if (positionID == 5 && tacticTypeID == 0) {
					wingBackNormalTotal+= getPlayerStrength(player, 2);
				}
				if (positionID == 5 && tacticTypeID == 1) {
					wingBackTactic1Total+= getPlayerStrength(player, 2);
				}
				if (positionID == 5 && tacticTypeID == 3) {
					wingBackTactic3Total+= getPlayerStrength(player, 2);
				}
				if (positionID == 5 && tacticTypeID == 2) {
					wingBackTactic2Total+= getPlayerStrength(player, 2);
				}
			}
		}

		// Each role group adds its normal bucket, the tactic-1 and tactic-2 buckets at 1 plus and
		// 1 minus a shared weight, and a separate weight for tactic 3 or 4; tactic6Total reuses
		// tactic5Weight. Math.max stops a negative tactic-2 wing-back term from lowering the
		// score. Example: a lone normal winger with wing strength 6 and passing strength 5 gives
		// 0.20217*(6 + 0.31285*5), about 1.5293, plus 0.52951 at neutral trainer and confidence 5.
		return scalingFactor* (wingerNormalWingTotal + (1.0F+ wingerWingTacticWeight)* wingerTactic1WingTotal
				+ (1.0F- wingerWingTacticWeight)* wingerTactic2WingTotal + wingerTactic3Weight* wingerTactic3WingTotal
				+ forwardWeight* (forwardNormalTotal + tactic5Weight* tactic5Total + forwardTactic2Weight* forwardTactic2Total)
				+ wingerPassingWeight* (wingerNormalPassingTotal + (1.0F+ wingerPassingTacticWeight)* wingerTactic1PassingTotal
						+ (1.0F- wingerPassingTacticWeight)* wingerTactic2PassingTotal + wingerPassingTactic3Weight* wingerTactic3PassingTotal)
				+ innerMidWeight* (innerMidNormalTotal + (1.0F+ innerMidTacticWeight)* innerMidTactic1Total
						+ (1.0F- innerMidTacticWeight)* innerMidTactic2Total + tactic5Weight* tactic6Total
						+ innerMidTactic4Weight* innerMidTactic4Total)
				+ wingBackWeight* (wingBackNormalTotal + (1.0F+ wingBackTacticWeight)* wingBackTactic1Total
						+ Math.max(0.0F, (1.0F- wingBackTacticWeight)* wingBackTactic2Total) + wingBackTactic3Weight* wingBackTactic3Total))
				* (1.0F+ trainerFactor* trainerSign)
				* (1.0F+ confidenceFactor* (confidence- 5)) + offset;
	}
	
	/**
	 * Calculate the attack score for the side of positions 2, 6 and 7.
	 * 
	 * @return float with attack score
	 */
	public float getRightAttackScore()
	{
		// Mirrors getLeftAttackScore with the same local weights, reading positions 2, 6 and 7 in
		// place of 5, 9 and 8, and tactic 6 at 2, 3 and 10; forwards at 10 and 11 and tactic 5
		// anywhere are counted here too.
		float forwardNormalTotal= 0.0F;
		float forwardTactic2Total= 0.0F;
		float tactic5Total= 0.0F;
		float wingerNormalWingTotal= 0.0F;
		float wingerTactic1WingTotal= 0.0F;
		float wingerTactic2WingTotal= 0.0F;
		float wingerTactic3WingTotal= 0.0F;
		float wingerNormalPassingTotal= 0.0F;
		float wingerTactic1PassingTotal= 0.0F;
		float wingerTactic2PassingTotal= 0.0F;
		float wingerTactic3PassingTotal= 0.0F;
		float innerMidNormalTotal= 0.0F;
		float innerMidTactic1Total= 0.0F;
		float innerMidTactic2Total= 0.0F;
		float tactic6Total= 0.0F;
		float innerMidTactic4Total= 0.0F;
		float innerMidTactic4WingTotal= 0.0F;
		float wingBackNormalTotal= 0.0F;
		float wingBackTactic1Total= 0.0F;
		float wingBackTactic2Total= 0.0F;
		float wingBackTactic3Total= 0.0F;
		float scalingFactor= 0.20217F;
		float wingerWingTacticWeight= 0.55187F;
		float wingerTactic3Weight= 0.49044F;
		float forwardWeight= 0.683F;
		float tactic5Weight= 0.92241F;
		float forwardTactic2Weight= 0.43013F;
		float wingerPassingWeight= 0.31285F;
		float innerMidWeight= 0.31794F;
		float innerMidTacticWeight= 0.16822F;
		float wingerPassingTacticWeight= -0.20184F;
		float innerMidTactic4Weight= 2.2295F;
		float wingerPassingTactic3Weight= 0.84886F;
		float wingBackWeight= 0.48532F;
		float wingBackTacticWeight= 0.78558F;
		float wingBackTactic3Weight= 0.39445F;
		float trainerFactor= 0.083099F;
		float confidenceFactor= 0.0059703F;
		float offset= 0.52951F;
		// +1 for trainer type 1, -1 for trainer type 0
		int trainerSign= 0;
		if (trainerType == 1) {
			trainerSign= 1;
		} else if (trainerType == 0) {
			trainerSign= -1;
		}

		ISpieler player;
		byte tacticTypeID;

		for (int positionID = 1; positionID < 12; positionID++) {
			player = ModelManager.instance().getModel().getLineup().getPlayerByPositionID(positionID);
			tacticTypeID = ModelManager.instance().getModel().getLineup().getTactic4PositionID(positionID);
			if (player != null) {
				if ((positionID == 10 || positionID == 11) && tacticTypeID == 0) {
					forwardNormalTotal+= getPlayerStrength(player, 4);
				}
				if ((positionID == 10 || positionID == 11) && tacticTypeID == 2) {
					forwardTactic2Total+= getPlayerStrength(player, 4);
				}
				if (tacticTypeID == 5) {
					tactic5Total+= getPlayerStrength(player, 4);
				}
				if (positionID == 7 && tacticTypeID == 0) {
					innerMidNormalTotal+= getPlayerStrength(player, 5);
				}
				if (positionID == 7 && tacticTypeID == 4) {
					innerMidTactic4Total+= getPlayerStrength(player, 5);
					innerMidTactic4WingTotal+= getPlayerStrength(player, 2);
				}
				if (positionID == 7 && tacticTypeID == 1) {
					innerMidTactic1Total+= getPlayerStrength(player, 5);
				}
				if (positionID == 7 && tacticTypeID == 2) {
					innerMidTactic2Total+= getPlayerStrength(player, 5);
				}
				if (tacticTypeID == 6 && (positionID == 2 || positionID == 3 || positionID == 10)) {
					tactic6Total+= getPlayerStrength(player, 5);
				}
				if (positionID == 6 && tacticTypeID == 0) {
					wingerNormalWingTotal+= getPlayerStrength(player, 2);
					wingerNormalPassingTotal+= getPlayerStrength(player, 5);
				}
				if (positionID == 6 && tacticTypeID == 2) {
					wingerTactic2WingTotal+= getPlayerStrength(player, 2);
					wingerTactic2PassingTotal+= getPlayerStrength(player, 5);
				}
				if (positionID == 6 && tacticTypeID == 1) {
					wingerTactic1WingTotal+= getPlayerStrength(player, 2);
					wingerTactic1PassingTotal+= getPlayerStrength(player, 5);
				}
				if (positionID == 6 && tacticTypeID == 3) {
					wingerTactic3WingTotal+= getPlayerStrength(player, 2);
					wingerTactic3PassingTotal+= getPlayerStrength(player, 5);
				}
				if (positionID == 2 && tacticTypeID == 0) {
					wingBackNormalTotal+= getPlayerStrength(player, 2);
				}
				if (positionID == 2 && tacticTypeID == 1) {
					wingBackTactic1Total+= getPlayerStrength(player, 2);
				}
				if (positionID == 2 && tacticTypeID == 3) {
					wingBackTactic3Total+= getPlayerStrength(player, 2);
				}
				if (positionID == 2 && tacticTypeID == 2) {
					wingBackTactic2Total+= getPlayerStrength(player, 2);
				}
			}
		}

		// Same formula as getLeftAttackScore, so a lineup mirrored from the left slots onto the
		// right gives an equal score.
		return scalingFactor* (wingerNormalWingTotal + (1.0F+ wingerWingTacticWeight)* wingerTactic1WingTotal
				+ (1.0F- wingerWingTacticWeight)* wingerTactic2WingTotal + wingerTactic3Weight* wingerTactic3WingTotal
				+ forwardWeight* (forwardNormalTotal + tactic5Weight* tactic5Total + forwardTactic2Weight* forwardTactic2Total)
				+ wingerPassingWeight* (wingerNormalPassingTotal + (1.0F+ wingerPassingTacticWeight)* wingerTactic1PassingTotal
						+ (1.0F- wingerPassingTacticWeight)* wingerTactic2PassingTotal + wingerPassingTactic3Weight* wingerTactic3PassingTotal)
				+ innerMidWeight* (innerMidNormalTotal + (1.0F+ innerMidTacticWeight)* innerMidTactic1Total
						+ (1.0F- innerMidTacticWeight)* innerMidTactic2Total + tactic5Weight* tactic6Total
						+ innerMidTactic4Weight* innerMidTactic4Total)
				+ wingBackWeight* (wingBackNormalTotal + (1.0F+ wingBackTacticWeight)* wingBackTactic1Total
						+ Math.max(0.0F, (1.0F- wingBackTacticWeight)* wingBackTactic2Total) + wingBackTactic3Weight* wingBackTactic3Total))
				* (1.0F+ trainerFactor* trainerSign)
				* (1.0F+ confidenceFactor* (confidence- 5)) + offset;
	}
	
	/**
	 * Calculate the defense score for the side of positions 4, 5, 8 and 9.
	 * 
	 * @return float with defense score
	 */
	public float getLeftDefenseScore()
	{
		// All buckets use defending (skill 1) except the keeper at position 1, which uses skill 0.
		// Side slots are 4 for the central defender, 5 for the wing back, 8 for the inner
		// midfielder and 9 for the winger; tactic 7 counts at 9, 8 and 11 and tactic 6 at 5, 4 and
		// 11.
		float centralDefenderNormalTotal= 0.0F;
		float centralDefenderTactic1Total= 0.0F;
		float centralDefenderTactic4Total= 0.0F;
		float keeperTotal= 0.0F;
		float wingBackNormalTotal= 0.0F;
		float wingBackTactic2Total= 0.0F;
		float wingBackTactic1Total= 0.0F;
		float wingBackTactic3Total= 0.0F;
		float innerMidNormalTotal= 0.0F;
		float tactic6Total= 0.0F;
		float innerMidTactic1Total= 0.0F;
		float innerMidTactic2Total= 0.0F;
		float wingerTactic3Total= 0.0F;
		float wingerNormalTotal= 0.0F;
		float wingerTactic1Total= 0.0F;
		float wingerTactic2Total= 0.0F;
		float tactic7Total= 0.0F;
		float scalingFactor= 0.24844F;
		float centralDefenderWeight= 0.83036F;
		float tactic6And7Weight= 0.86602F;
		float centralDefenderTactic1Weight= 0.48364F;
		float centralDefenderTactic4Weight= 1.5702F;
		float wingBackWeight= 1.1608F;
		// Unlike the attack scores, tactic 2 gets the larger share here: wing backs with tactic 2
		// count 1.28598 and tactic 1 only 0.71402, and the same order holds for inner midfielders
		// and wingers.
		float wingBackTacticWeight= 0.28598F;
		float wingBackTactic3Weight= 0.73449F;
		float innerMidWeight= 0.37761F;
		float innerMidTacticWeight= 0.43253F;
		float wingerWeight= 0.38776F;
		float wingerTacticWeight= 0.46693F;
		float wingerTactic3Weight= 0.4116F;
		float trainerFactor= 0.10666F;
		float tacticPenalty= 0.13723F;
		float offset= 0.40974F;

		ISpieler player;
		byte tacticTypeID;

		for (int positionID = 1; positionID < 12; positionID++) {
			player = ModelManager.instance().getModel().getLineup().getPlayerByPositionID(positionID);
			tacticTypeID = ModelManager.instance().getModel().getLineup().getTactic4PositionID(positionID);
			if (player != null) {
				if (positionID == 1) {
					keeperTotal+= getPlayerStrength(player, 0);
				}
				if (positionID == 4 && tacticTypeID == 0) {
					centralDefenderNormalTotal+= getPlayerStrength(player, 1);
				}
				if (positionID == 4 && tacticTypeID == 1) {
					centralDefenderTactic1Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 4 && tacticTypeID == 4) {
					centralDefenderTactic4Total+= getPlayerStrength(player, 1);
				}
				// A tactic-7 player at 9, 8 or 11 adds to tactic7Total, which sits inside the
				// central-defender group at 0.86602 times 0.83036.
				if (tacticTypeID == 7 && (positionID == 9 || positionID == 8 || positionID == 11)) {
					tactic7Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 5 && tacticTypeID == 0) {
					wingBackNormalTotal+= getPlayerStrength(player, 1);
				}
				if (positionID == 5 && tacticTypeID == 1) {
					wingBackTactic1Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 5 && tacticTypeID == 3) {
					wingBackTactic3Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 5 && tacticTypeID == 2) {
					wingBackTactic2Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 9 && tacticTypeID == 0) {
					wingerNormalTotal+= getPlayerStrength(player, 1);
				}
				if (positionID == 9 && tacticTypeID == 1) {
					wingerTactic1Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 9 && tacticTypeID == 3) {
					wingerTactic3Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 9 && tacticTypeID == 2) {
					wingerTactic2Total+= getPlayerStrength(player, 1);
				}
				// Tactic 4 at position 8 counts as a normal inner midfielder for defense.
				if (positionID == 8 && (tacticTypeID == 0 || tacticTypeID == 4)) {
					innerMidNormalTotal+= getPlayerStrength(player, 1);
				}
				if (tacticTypeID == 6 && (positionID == 5 || positionID == 4 || positionID == 11)) {
					tactic6Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 8 && tacticTypeID == 1) {
					innerMidTactic1Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 8 && tacticTypeID == 2) {
					innerMidTactic2Total+= getPlayerStrength(player, 1);
				}
			}
		}

		// The keeper enters at weight 1 outside every role group; tactic 4 central defenders get
		// 1.5702, the largest factor in their group, and tactic 3 wing backs and wingers take
		// their own separate weights.
		float defenseScore= keeperTotal
				+ centralDefenderWeight* (centralDefenderNormalTotal + tactic6And7Weight* tactic7Total
						+ centralDefenderTactic1Weight* centralDefenderTactic1Total + centralDefenderTactic4Weight* centralDefenderTactic4Total)
				+ wingBackWeight* (wingBackNormalTotal + (1.0F+ wingBackTacticWeight)* wingBackTactic2Total
						+ (1.0F- wingBackTacticWeight)* wingBackTactic1Total + wingBackTactic3Weight* wingBackTactic3Total)
				+ innerMidWeight* (innerMidNormalTotal + (1.0F+ innerMidTacticWeight)* innerMidTactic2Total
						+ (1.0F- innerMidTacticWeight)* innerMidTactic1Total + tactic6And7Weight* tactic6Total)
				+ wingerWeight* (wingerNormalTotal + (1.0F+ wingerTacticWeight)* wingerTactic2Total
						+ (1.0F- wingerTacticWeight)* wingerTactic1Total + wingerTactic3Weight* wingerTactic3Total);
		float score;
		// Trainer type 1 scales defense down by 10.666% and type 0 up by the same share, the
		// reverse of the attack scores; any other type uses scalingFactor alone.
		if (trainerType == 1) {
			score= defenseScore* (scalingFactor* (1.0F- trainerFactor));
		} else if (trainerType == 0) {
			score= defenseScore* (scalingFactor* (1.0F+ trainerFactor));
		} else {
			score= defenseScore* scalingFactor;
		}
		// Team tactic 3 cuts the score by 13.723% before the offset. Example: a weighted sum of 20
		// with trainer type 2 gives 20*0.24844 = 4.9688, then about 4.2869 with tactic 3, then
		// about 4.6967 after the 0.40974 offset.
		if (tacticType == 3) {
			score*= 1.0F- tacticPenalty;
		}
		return score+ offset;
	}
	
	/**
	 * Calculate the defense score for the side of positions 2, 3, 6 and 7.
	 * 
	 * @return float with defense score
	 */
	public float getRightDefenseScore()
	{
		// Mirrors getLeftDefenseScore with identical weights: position 3 replaces 4, 2 replaces 5,
		// 7 replaces 8 and 6 replaces 9; tactic 7 counts at 6, 7 and 10 and tactic 6 at 2, 3 and
		// 10. The keeper at position 1 is counted in both side scores.
		float centralDefenderNormalTotal= 0.0F;
		float centralDefenderTactic1Total= 0.0F;
		float centralDefenderTactic4Total= 0.0F;
		float keeperTotal= 0.0F;
		float wingBackNormalTotal= 0.0F;
		float wingBackTactic2Total= 0.0F;
		float wingBackTactic1Total= 0.0F;
		float wingBackTactic3Total= 0.0F;
		float innerMidNormalTotal= 0.0F;
		float tactic6Total= 0.0F;
		float innerMidTactic1Total= 0.0F;
		float innerMidTactic2Total= 0.0F;
		float wingerTactic3Total= 0.0F;
		float wingerNormalTotal= 0.0F;
		float wingerTactic1Total= 0.0F;
		float wingerTactic2Total= 0.0F;
		float tactic7Total= 0.0F;
		float scalingFactor= 0.24844F;
		float centralDefenderWeight= 0.83036F;
		float tactic6And7Weight= 0.86602F;
		float centralDefenderTactic1Weight= 0.48364F;
		float centralDefenderTactic4Weight= 1.5702F;
		float wingBackWeight= 1.1608F;
		float wingBackTacticWeight= 0.28598F;
		float wingBackTactic3Weight= 0.73449F;
		float innerMidWeight= 0.37761F;
		float innerMidTacticWeight= 0.43253F;
		float wingerWeight= 0.38776F;
		float wingerTacticWeight= 0.46693F;
		float wingerTactic3Weight= 0.4116F;
		float trainerFactor= 0.10666F;
		float tacticPenalty= 0.13723F;
		float offset= 0.40974F;

		ISpieler player;
		byte tacticTypeID;

		for (int positionID = 1; positionID < 12; positionID++) {
			player = ModelManager.instance().getModel().getLineup().getPlayerByPositionID(positionID);
			tacticTypeID = ModelManager.instance().getModel().getLineup().getTactic4PositionID(positionID);
			if (player != null) {
				if (positionID == 1) {
					keeperTotal+= getPlayerStrength(player, 0);
				}
				if (positionID == 3 && tacticTypeID == 0) {
					centralDefenderNormalTotal+= getPlayerStrength(player, 1);
				}
				if (positionID == 3 && tacticTypeID == 1) {
					centralDefenderTactic1Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 3 && tacticTypeID == 4) {
					centralDefenderTactic4Total+= getPlayerStrength(player, 1);
				}
				if (tacticTypeID == 7 && (positionID == 6 || positionID == 7 || positionID == 10)) {
					tactic7Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 2 && tacticTypeID == 0) {
					wingBackNormalTotal+= getPlayerStrength(player, 1);
				}
				if (positionID == 2 && tacticTypeID == 1) {
					wingBackTactic1Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 2 && tacticTypeID == 3) {
					wingBackTactic3Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 2 && tacticTypeID == 2) {
					wingBackTactic2Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 6 && tacticTypeID == 0) {
					wingerNormalTotal+= getPlayerStrength(player, 1);
				}
				if (positionID == 6 && tacticTypeID == 1) {
					wingerTactic1Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 6 && tacticTypeID == 3) {
					wingerTactic3Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 6 && tacticTypeID == 2) {
					wingerTactic2Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 7 && (tacticTypeID == 0 || tacticTypeID == 4)) {
					innerMidNormalTotal+= getPlayerStrength(player, 1);
				}
				if (tacticTypeID == 6 && (positionID == 2 || positionID == 3 || positionID == 10)) {
					tactic6Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 7 && tacticTypeID == 1) {
					innerMidTactic1Total+= getPlayerStrength(player, 1);
				}
				if (positionID == 7 && tacticTypeID == 2) {
					innerMidTactic2Total+= getPlayerStrength(player, 1);
				}
			}
		}

		float defenseScore= keeperTotal
				+ centralDefenderWeight* (centralDefenderNormalTotal + tactic6And7Weight* tactic7Total
						+ centralDefenderTactic1Weight* centralDefenderTactic1Total + centralDefenderTactic4Weight* centralDefenderTactic4Total)
				+ wingBackWeight* (wingBackNormalTotal + (1.0F+ wingBackTacticWeight)* wingBackTactic2Total
						+ (1.0F- wingBackTacticWeight)* wingBackTactic1Total + wingBackTactic3Weight* wingBackTactic3Total)
				+ innerMidWeight* (innerMidNormalTotal + (1.0F+ innerMidTacticWeight)* innerMidTactic2Total
						+ (1.0F- innerMidTacticWeight)* innerMidTactic1Total + tactic6And7Weight* tactic6Total)
				+ wingerWeight* (wingerNormalTotal + (1.0F+ wingerTacticWeight)* wingerTactic2Total
						+ (1.0F- wingerTacticWeight)* wingerTactic1Total + wingerTactic3Weight* wingerTactic3Total);
		float score;
		if (trainerType == 1) {
			score= defenseScore* (scalingFactor* (1.0F- trainerFactor));
		} else if (trainerType == 0) {
			score= defenseScore* (scalingFactor* (1.0F+ trainerFactor));
		} else {
			score= defenseScore* scalingFactor;
		}
		// The same tactic-3 penalty as the left side; getCentralDefenseScore penalises tactic 4
		// instead.
		if (tacticType == 3) {
			score*= 1.0F- tacticPenalty;
		}
		return score+ offset;
	}
	
	/**
	 * Calculate the central defense score.
	 * 
	 * @return float with defense score
	 */
	public float getCentralDefenseScore()
	{
		// Reads both sides at once with its own weights: central defenders at 3 and 4, wing backs
		// at 2 and 5, wingers at 6 and 9, inner midfielders at 7 and 8, plus the keeper. Compared
		// with the side scores, central defenders weigh more (1.0226) and wingers far less
		// (0.18158).
		float centralDefenderNormalTotal= 0.0F;
		float centralDefenderTactic1Total= 0.0F;
		float centralDefenderTactic4Total= 0.0F;
		float keeperTotal= 0.0F;
		float wingBackNormalTotal= 0.0F;
		float wingBackTactic2Total= 0.0F;
		float wingBackTactic1Total= 0.0F;
		float wingBackTactic3Total= 0.0F;
		float innerMidNormalTotal= 0.0F;
		float tactic6Total= 0.0F;
		float innerMidTactic1Total= 0.0F;
		float innerMidTactic2Total= 0.0F;
		float wingerTactic3Total= 0.0F;
		float wingerNormalTotal= 0.0F;
		float wingerTactic1Total= 0.0F;
		float wingerTactic2Total= 0.0F;
		float tactic7Total= 0.0F;
		float scalingFactor= 0.21241F;
		float centralDefenderWeight= 1.0226F;
		float tactic6And7Weight= 0.85204F;
		float centralDefenderTactic1Weight= 0.40357F;
		float centralDefenderTactic4Weight= 0.42056F;
		float wingBackWeight= 0.4231F;
		float wingBackTacticWeight= 0.45078F;
		float wingBackTactic3Weight= 1.5186F;
		float innerMidWeight= 0.37742F;
		float innerMidTacticWeight= 0.48864F;
		float wingerWeight= 0.18158F;
		float wingerTacticWeight= 0.50728F;
		float wingerTactic3Weight= 0.80027F;
		float trainerFactor= 0.10748F;
		float tacticPenalty= 0.13078F;
		float offset= 0.3812F;

		ISpieler player;
		byte tacticTypeID;

		for (int positionID = 1; positionID < 12; positionID++) {
			player = ModelManager.instance().getModel().getLineup().getPlayerByPositionID(positionID);
			tacticTypeID = ModelManager.instance().getModel().getLineup().getTactic4PositionID(positionID);
			if (player != null) {
				if (positionID == 1) {
					keeperTotal+= getPlayerStrength(player, 0);
				}
				if ((positionID == 3 || positionID == 4) && tacticTypeID == 0) {
					centralDefenderNormalTotal+= getPlayerStrength(player, 1);
				}
				if ((positionID == 3 || positionID == 4) && tacticTypeID == 1) {
					centralDefenderTactic1Total+= getPlayerStrength(player, 1);
				}
				if ((positionID == 3 || positionID == 4) && tacticTypeID == 4) {
					centralDefenderTactic4Total+= getPlayerStrength(player, 1);
				}
				// Tactics 7 and 6 are matched at any position ID here, so every such player
				// counts, while each side score takes them from three slots only.
				if (tacticTypeID == 7) {
					tactic7Total+= getPlayerStrength(player, 1);
				}
				if ((positionID == 5 || positionID == 2) && tacticTypeID == 0) {
					wingBackNormalTotal+= getPlayerStrength(player, 1);
				}
				if ((positionID == 5 || positionID == 2) && tacticTypeID == 1) {
					wingBackTactic1Total+= getPlayerStrength(player, 1);
				}
				if ((positionID == 5 || positionID == 2) && tacticTypeID == 3) {
					wingBackTactic3Total+= getPlayerStrength(player, 1);
				}
				if ((positionID == 5 || positionID == 2) && tacticTypeID == 2) {
					wingBackTactic2Total+= getPlayerStrength(player, 1);
				}
				if ((positionID == 9 || positionID == 6) && tacticTypeID == 0) {
					wingerNormalTotal+= getPlayerStrength(player, 1);
				}
				if ((positionID == 9 || positionID == 6) && tacticTypeID == 1) {
					wingerTactic1Total+= getPlayerStrength(player, 1);
				}
				if ((positionID == 9 || positionID == 6) && tacticTypeID == 3) {
					wingerTactic3Total+= getPlayerStrength(player, 1);
				}
				if ((positionID == 9 || positionID == 6) && tacticTypeID == 2) {
					wingerTactic2Total+= getPlayerStrength(player, 1);
				}
				if ((positionID == 7 || positionID == 8) && (tacticTypeID == 0 || tacticTypeID == 4)) {
					innerMidNormalTotal+= getPlayerStrength(player, 1);
				}
				if (tacticTypeID == 6) {
					tactic6Total+= getPlayerStrength(player, 1);
				}
				if ((positionID == 7 || positionID == 8) && tacticTypeID == 1) {
					innerMidTactic1Total+= getPlayerStrength(player, 1);
				}
				if ((positionID == 7 || positionID == 8) && tacticTypeID == 2) {
					innerMidTactic2Total+= getPlayerStrength(player, 1);
				}
			}
		}

		// Same sum shape as the side defenses; with these weights a tactic-3 wing back counts
		// 1.5186 inside the wing-back group, more than a normal one.
		float defenseScore= keeperTotal
				+ centralDefenderWeight* (centralDefenderNormalTotal + tactic6And7Weight* tactic7Total
						+ centralDefenderTactic1Weight* centralDefenderTactic1Total + centralDefenderTactic4Weight* centralDefenderTactic4Total)
				+ wingBackWeight* (wingBackNormalTotal + (1.0F+ wingBackTacticWeight)* wingBackTactic2Total
						+ (1.0F- wingBackTacticWeight)* wingBackTactic1Total + wingBackTactic3Weight* wingBackTactic3Total)
				+ innerMidWeight* (innerMidNormalTotal + (1.0F+ innerMidTacticWeight)* innerMidTactic2Total
						+ (1.0F- innerMidTacticWeight)* innerMidTactic1Total + tactic6And7Weight* tactic6Total)
				+ wingerWeight* (wingerNormalTotal + (1.0F+ wingerTacticWeight)* wingerTactic2Total
						+ (1.0F- wingerTacticWeight)* wingerTactic1Total + wingerTactic3Weight* wingerTactic3Total);
		float score;
		if (trainerType == 1) {
			score= defenseScore* (scalingFactor* (1.0F- trainerFactor));
		} else if (trainerType == 0) {
			score= defenseScore* (scalingFactor* (1.0F+ trainerFactor));
		} else {
			score= defenseScore* scalingFactor;
		}
		// Team tactic 4 draws the 13.078% penalty here; trainer handling follows the side methods,
		// with trainerFactor 0.10748.
		if (tacticType == 4) {
			score*= 1.0F- tacticPenalty;
		}
		return score+ offset;
	}
	
	/**
	 * Calculate the strength of a player in one skill, including subskill,
	 * experience, form and (for skill 3) stamina.
	 * 
	 * @param spieler the player
	 * @param skill the skill index
	 * @return float with the player's strength, 0 on error
	 */
	protected float getPlayerStrength(ISpieler spieler, int skill)
	{
		// strength starts at 0 so that any exception inside the try, such as a null lastLevelUp[1]
		// failing to unbox or an array element of another type, leaves 0 as the result.
		float strength= 0.0F;
		try {
			Object[] lastLevelUp= spieler.getLastLevelUp(skill);
			float subskill;
			// Take the full subskill only if the last level up is known, else half of it
			if (lastLevelUp != null && (Timestamp) lastLevelUp[0] != null && (Boolean) lastLevelUp[1]) {
				subskill= spieler.getSubskill4SkillWithOffset(skill);
			} else {
				// (1 + subskill) / 2 is the midpoint between the subskill and 1, so a subskill of
				// 0.4 becomes 0.7.
				subskill= (1.0F+ spieler.getSubskill4SkillWithOffset(skill)) / 2.0F;
			}
			float skillValue;
			// Only indexes 0 to 5 and 8 map to a skill getter; any other index, such as 6 or 7,
			// gives a skill value of 0 while subskill, form and experience still apply.
			switch (skill) {
				case 0:
					skillValue= spieler.getTorwart();
					break;
				case 1:
					skillValue= spieler.getVerteidigung();
					break;
				case 2:
					skillValue= spieler.getFluegelspiel();
					break;
				case 3:
					skillValue= spieler.getSpielaufbau();
					break;
				case 4:
					skillValue= spieler.getTorschuss();
					break;
				case 5:
					skillValue= spieler.getPasspiel();
					break;
				case 8:
					skillValue= spieler.getStandards();
					break;
				default:
					skillValue= 0.0F;
					break;
			}
			// Level minus 1 plus subskill gives a fractional skill. Example: level 6 with subskill
			// 0.4 gives 6.4 on the full-subskill path and 5.7 on the midpoint path.
			float totalSkill= skillValue- 1.0F+ subskill;
			// Only skill 3 takes the stamina-weighted path; every other skill ignores
			// getKondition.
			if (skill == 3) {
				strength= skillContribution(spieler.getKondition(), spieler.getErfahrung(), totalSkill, spieler.getForm());
			} else {
				strength= skillContributionShort(spieler.getErfahrung(), totalSkill, spieler.getForm());
			}
		} catch (Exception e) {
			// The error is printed and not rethrown, so the caller's sum adds 0 for that player
			// and goes on.
			System.out.println("catcht");
			e.printStackTrace();
		}
		return strength;
	}
	
	/**
	 * Calculate the score built from the passing skill of all field players.
	 * 
	 * @return float with passing score
	 */
	public float getPassingScore()
	{
		// Only passing (skill 5) counts, for positions 2 to 11, since the loop starts after
		// position 1. Tactics 5, 6 and 7 go into the special bucket at weight 0.85284; every other
		// tactic counts fully.
		float regularPassingTotal= 0.0F;
		float specialPassingTotal= 0.0F;
		float scalingFactor= 0.20331F;
		float specialWeight= 0.85284F;
		float offset= 1.743F;

		ISpieler player;
		byte tacticTypeID;

		for (int positionID = 2; positionID < 12; positionID++) {
			player = ModelManager.instance().getModel().getLineup().getPlayerByPositionID(positionID);
			tacticTypeID = ModelManager.instance().getModel().getLineup().getTactic4PositionID(positionID);
			if (player != null) {
				if (tacticTypeID != 7 && tacticTypeID != 6 && tacticTypeID != 5) {
					regularPassingTotal+= getPlayerStrength(player, 5);
				} else {
					specialPassingTotal+= getPlayerStrength(player, 5);
				}
			}
		}
		// Example: ten players each of passing strength 6 with no special tactic give 0.20331*60 +
		// 1.743, about 13.94.
		return scalingFactor* (regularPassingTotal+ specialWeight* specialPassingTotal) + offset;
	}
	
	/**
	 * Calculate the score built from the defense and passing skills of the defenders.
	 * 
	 * @return float with defenders score
	 */
	public float getDefendersScore()
	{
		// Counts defending (skill 1) and passing (skill 5) of slots 2 to 5 with a tactic below 5,
		// plus any tactic-7 player from 2 to 11 at weight 0.92487; passing is doubled in the final
		// sum.
		float defenderDefenseTotal= 0.0F;
		float tactic7DefenseTotal= 0.0F;
		float defenderPassingTotal= 0.0F;
		float tactic7PassingTotal= 0.0F;
		float scalingFactor= 0.12162F;
		float tactic7Weight= 0.92487F;
		float offset= 1.3214F;

		ISpieler player;
		byte tacticTypeID;

		for (int positionID = 2; positionID < 12; positionID++) {
			player = ModelManager.instance().getModel().getLineup().getPlayerByPositionID(positionID);
			tacticTypeID = ModelManager.instance().getModel().getLineup().getTactic4PositionID(positionID);
			if (player != null) {
				// Slots 2 to 5 with tactic 5, 6 or 7 skip this bucket; a tactic-7 player there
				// still counts in the tactic-7 buckets, while tactic 5 or 6 adds nothing.
				if ((positionID == 3 || positionID == 4 || positionID == 5 || positionID == 2) && tacticTypeID < 5) {
					defenderDefenseTotal+= getPlayerStrength(player, 1);
					defenderPassingTotal+= getPlayerStrength(player, 5);
				}
				if (tacticTypeID == 7) {
					tactic7DefenseTotal+= getPlayerStrength(player, 1);
					tactic7PassingTotal+= getPlayerStrength(player, 5);
				}
			}
		}
		// Example: one defender with defending strength 6 and passing strength 4 gives 0.12162*(6
		// + 2*4), about 1.7027, plus 1.3214 for about 3.0241.
		return scalingFactor* (defenderDefenseTotal+ tactic7Weight* tactic7DefenseTotal
				+ 2.0F* (defenderPassingTotal+ tactic7Weight* tactic7PassingTotal)) + offset;
	}
}
