/*
 * Drives TeamRating through the shared ModelManager: each test builds a lineup from identical
 * players, sets a model, constructs TeamRating and compares its scores with fixed expected values.
 * Because the model lives in a static singleton, the order of setModel and new TeamRating matters,
 * and the tests pin that order down. Modifiers are expected to be taken at construction, and the
 * lineup on each score call.
 */
package app.strength;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

import core.Club;
import core.Lineup;
import core.Model;
import core.ModelManager;
import core.Spieler;
import core.Team;

/**
 * Each test sets its own model on ModelManager. The players of lineup() have strength 2 as
 * keeper, 3 defending, 4 winger, 5 playmaking, 6 scoring and 7 passing.
 */
class TeamRatingTest {

	/**
	 * Absolute tolerance for every float comparison, so an expected 3.97474 accepts anything from
	 * 3.97464 to 3.97484.
	 */
	private static final float DELTA= 1e-4F;
	private static final Timestamp LEVEL_UP= Timestamp.valueOf("2026-11-01 12:00:00");

	/** Form 8, stamina 8 and experience 1 leave a confirmed skill level as the strength. */
	private static Spieler player() {
		Spieler player= new Spieler(8, 8, 1);
		for (int skill= 0; skill < 9; skill++) {
			// Skill index i gets level i + 2 with full subskill 1.0, so passing (index 5) is 7 and
			// set pieces (index 8) is 10.
			player.setSkill(skill, skill+ 2, 1.0F);
			// Every skill has a confirmed level up, the case in which the full subskill counts.
			player.setLastLevelUp(skill, LEVEL_UP, true);
		}
		return player;
	}

	/** Puts a player() on each {positionID, tactic} pair. */
	private static Lineup lineup(int attitude, int heimspiel, int tacticType, int... positionAndTactic) {
		Lineup lineup= new Lineup(attitude, (short) heimspiel, tacticType);
		// Reads the varargs two at a time as position then tactic; an odd count reads past the end
		// and throws ArrayIndexOutOfBoundsException. Each position gets its own fresh player().
		for (int i= 0; i < positionAndTactic.length; i+= 2) {
			lineup.setPlayerAtPosition(positionAndTactic[i], player(), (byte) positionAndTactic[i+ 1]);
		}
		return lineup;
	}

	private static TeamRating rating(Lineup lineup, int stimmung, int selbstvertrauen, int trainerTyp) {
		// Replaces the shared model before TeamRating is built, an order that
		// withoutModelTheConstructorFallsBackToDefaults shows to matter.
		ModelManager.instance().setModel(new Model(lineup, new Team(stimmung, selbstvertrauen), new Club(trainerTyp)));
		return new TeamRating();
	}

	/** A rating with neutral modifiers. */
	private static TeamRating neutral(int... positionAndTactic) {
		// Attitude 0, away game, tactic type 0, mood 5, confidence 5 and trainer type 2, balanced.
		return rating(lineup(0, 0, 0, positionAndTactic), 5, 5, 2);
	}

	@Test
	void defenseScoreWeighsPlaymakingByPositionAndTactic() {
		// Positions 1, 4 and 5 with tactic 0 count nowhere.
		TeamRating rating= neutral(1, 0, 4, 0, 5, 0, 7, 0, 8, 4, 6, 3, 9, 0, 3, 1, 2, 1, 10, 2, 11, 6);
		assertEquals(3.97474F, rating.getDefenseScore(), DELTA);
	}

	@Test
	void attackScoreWeighsScoringAndPassing() {
		TeamRating rating= neutral(1, 0, 9, 0, 10, 0, 11, 2, 7, 1, 8, 2, 3, 5, 4, 6);
		assertEquals(6.33458F, rating.getAttackScore(), DELTA);
	}

	@Test
	void leftAttackScoreCountsTheLeftSideOnly() {
		TeamRating rating= neutral(9, 1, 8, 4, 5, 2, 11, 0, 4, 6, 10, 5, 6, 0, 2, 0, 7, 0);
		assertEquals(5.2329F, rating.getLeftAttackScore(), DELTA);
	}

	@Test
	void rightAttackScoreCountsTheRightSideOnly() {
		TeamRating rating= neutral(6, 3, 7, 1, 2, 1, 10, 2, 3, 6, 11, 5, 9, 0, 5, 0, 8, 0);
		assertEquals(4.06397F, rating.getRightAttackScore(), DELTA);
	}

	@Test
	void leftDefenseScoreCountsKeeperAndLeftSide() {
		TeamRating rating= neutral(1, 0, 4, 4, 5, 2, 9, 3, 8, 1, 11, 7, 3, 0, 2, 0, 6, 0, 7, 0);
		assertEquals(3.80561F, rating.getLeftDefenseScore(), DELTA);
	}

	@Test
	void rightDefenseScoreCountsKeeperAndRightSide() {
		TeamRating rating= neutral(1, 0, 3, 6, 2, 3, 6, 2, 7, 2, 10, 7, 4, 0, 5, 0, 9, 0, 8, 0);
		assertEquals(3.1489F, rating.getRightDefenseScore(), DELTA);
	}

	@Test
	void centralDefenseScoreCountsBothSides() {
		TeamRating rating= neutral(1, 0, 3, 1, 4, 0, 2, 3, 5, 2, 6, 1, 9, 3, 7, 0, 8, 2, 10, 7, 11, 6);
		assertEquals(4.02948F, rating.getCentralDefenseScore(), DELTA);
	}

	@Test
	void passingScoreLeavesOutTheKeeperAndWeighsTactics5To7Less() {
		TeamRating rating= neutral(1, 0, 2, 0, 10, 5, 6, 7);
		assertEquals(5.59364F, rating.getPassingScore(), DELTA);
	}

	@Test
	void defendersScoreCountsDefendersAndTactic7() {
		// Tactic 5 on position 4 and any player on position 9 count nowhere.
		TeamRating rating= neutral(1, 0, 2, 0, 3, 4, 4, 5, 8, 7, 9, 0);
		assertEquals(7.36869F, rating.getDefendersScore(), DELTA);
	}

	@Test
	void modifiersMoveTheScores() {
		// Home game, attitude 1, mood 6, confidence 6, offensive trainer and tactic type 2
		TeamRating rating= rating(lineup(1, 1, 2, 7, 0, 10, 0, 4, 0), 6, 6, 1);
		assertEquals(1.31690F, rating.getDefenseScore(), DELTA);
		assertEquals(2.87369F, rating.getAttackScore(), DELTA);
		assertEquals(1.43221F, rating.getLeftAttackScore(), DELTA);
		assertEquals(0.96261F, rating.getLeftDefenseScore(), DELTA);
		assertEquals(1.17745F, rating.getCentralDefenseScore(), DELTA);

		// Defensive trainer and tactic type 4, which cuts the central defense alone
		rating= rating(lineup(0, 0, 4, 7, 0, 10, 0, 4, 0), 5, 5, 0);
		assertEquals(1.14341F, rating.getDefenseScore(), DELTA);
		assertEquals(2.47643F, rating.getAttackScore(), DELTA);
		assertEquals(1.28916F, rating.getLeftAttackScore(), DELTA);
		assertEquals(1.09463F, rating.getLeftDefenseScore(), DELTA);
		assertEquals(1.24001F, rating.getCentralDefenseScore(), DELTA);

		// Tactic type 3 cuts the side defense, not the central one
		rating= rating(lineup(0, 0, 3, 4, 0), 5, 5, 2);
		assertEquals(0.94369F, rating.getLeftDefenseScore(), DELTA);
		assertEquals(1.03283F, rating.getCentralDefenseScore(), DELTA);
	}

	@Test
	void playerStrengthTakesTheFullSubskillOnlyAfterAConfirmedLevelUp() {
		// getPlayerStrength takes the player directly, so the empty lineup only gives TeamRating a
		// model to read.
		TeamRating rating= neutral();
		Spieler spieler= new Spieler(5, 8, 10);
		spieler.setSkill(3, 7, 0.2F);
		spieler.setSkill(4, 7, 0.2F);
		// No level up known: the midpoint 0.6, so 0.7813 * 6.6 + 0.856
		assertEquals(6.01261F, rating.getPlayerStrength(spieler, 3), DELTA);
		// An unconfirmed level up gives the same 6.01261 as no level up at all.
		spieler.setLastLevelUp(3, LEVEL_UP, false);
		assertEquals(6.01261F, rating.getPlayerStrength(spieler, 3), DELTA);
		spieler.setLastLevelUp(3, LEVEL_UP, true);
		// Once confirmed, the recorded subskill 0.2 replaces the midpoint, giving 0.7813 * 6.2 +
		// 0.856, about 5.70009.
		assertEquals(5.70009F, rating.getPlayerStrength(spieler, 3), DELTA);

		// Stamina 1 leaves only the experience term in playmaking, and scoring ignores stamina.
		spieler= new Spieler(5, 1, 10);
		spieler.setSkill(3, 7, 0.2F);
		spieler.setSkill(4, 7, 0.2F);
		// Only scoring gets a confirmed level up here, so playmaking keeps the midpoint.
		spieler.setLastLevelUp(4, LEVEL_UP, true);
		assertEquals(0.856F, rating.getPlayerStrength(spieler, 3), DELTA);
		// Equals the stamina-8 playmaking value above, since both use level 7 with the confirmed
		// subskill 0.2.
		assertEquals(5.70009F, rating.getPlayerStrength(spieler, 4), DELTA);
	}

	@Test
	void withoutModelTheConstructorFallsBackToDefaults() {
		// No model is set while the constructor runs.
		ModelManager.instance().setModel(null);
		TeamRating rating= new TeamRating();
		// Mood 4, confidence 4 and trainer type 2, whatever the later model says
		ModelManager.instance().setModel(new Model(lineup(1, 1, 2, 7, 0, 10, 0), new Team(7, 7), new Club(1)));
		assertEquals(1.09387F, rating.getDefenseScore(), DELTA);
		assertEquals(2.64498F, rating.getAttackScore(), DELTA);
	}

	@Test
	void emptyLineupGivesEachOffset() {
		TeamRating rating= neutral();
		assertEquals(0.36416F, rating.getDefenseScore(), DELTA);
		assertEquals(0.49932F, rating.getAttackScore(), DELTA);
		assertEquals(0.52951F, rating.getLeftAttackScore(), DELTA);
		assertEquals(0.52951F, rating.getRightAttackScore(), DELTA);
		assertEquals(0.40974F, rating.getLeftDefenseScore(), DELTA);
		assertEquals(0.40974F, rating.getRightDefenseScore(), DELTA);
		assertEquals(0.3812F, rating.getCentralDefenseScore(), DELTA);
		assertEquals(1.743F, rating.getPassingScore(), DELTA);
		assertEquals(1.3214F, rating.getDefendersScore(), DELTA);
	}

	@Test
	void unreadablePlayerCountsZero() {
		Lineup lineup= lineup(0, 0, 0, 2, 0);
		// An anonymous Spieler whose getLastLevelUp throws for every skill, so any strength read
		// of it fails.
		lineup.setPlayerAtPosition(3, new Spieler(8, 8, 1) {
			@Override
			public Object[] getLastLevelUp(int skill) {
				throw new IllegalStateException("level up not loaded");
			}
		}, (byte) 0);
		// The same 3.16617 as the lineup with position 2 alone, so the throwing player adds
		// nothing and the exception does not escape getPassingScore.
		assertEquals(3.16617F, rating(lineup, 5, 5, 2).getPassingScore(), DELTA);
	}

	@Test
	void lineupChangeIsReadByTheNextCall() {
		Lineup lineup= lineup(0, 0, 0, 2, 0);
		TeamRating rating= rating(lineup, 5, 5, 2);
		assertEquals(3.16617F, rating.getPassingScore(), DELTA);
		// Neither setModel nor a new TeamRating is needed: the model holds this same Lineup
		// object, and the score rises from 3.16617 to 4.58934.
		lineup.setPlayerAtPosition(3, player(), (byte) 0);
		assertEquals(4.58934F, rating.getPassingScore(), DELTA);
		// Emptying position 3 brings back the one-player value exactly.
		lineup.setPlayerAtPosition(3, null, (byte) 0);
		assertEquals(3.16617F, rating.getPassingScore(), DELTA);
	}
}
