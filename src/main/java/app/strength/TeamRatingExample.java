/*
 * Fills all eleven positions of a home-game lineup with players made by spieler(). It then makes
 * that lineup the current model through ModelManager, together with mood 5, confidence 6 and
 * trainer type 2, and prints the nine scores of a new TeamRating. The order is required:
 * TeamRating takes no input of its own, and the tests expect its constructor to read the model, so
 * it is created only after setModel.
 */
package app.strength;

import java.sql.Timestamp;

import core.Club;
import core.Lineup;
import core.Model;
import core.ModelManager;
import core.Spieler;
import core.Team;

/**
 * Builds a lineup of eleven players, sets it on the model and prints the nine team scores.
 */
public class TeamRatingExample {

	/**
	 * Starts the example.
	 *
	 * @param args not used
	 */
	public static void main(String[] args) {
		// Attitude 0, a home game (1) and tactic type 0.
		Lineup lineup= new Lineup(0, (short) 1, 0);
		// The arguments after the position are the keeper, defending, winger, playmaking, scoring
		// and passing levels; this keeper has keeper level 7 and tactic 0.
		lineup.setPlayerAtPosition(1, spieler(7, 1, 1, 1, 1, 2), (byte) 0);
		lineup.setPlayerAtPosition(2, spieler(1, 6, 4, 3, 1, 4), (byte) 0);
		lineup.setPlayerAtPosition(3, spieler(1, 7, 2, 3, 1, 3), (byte) 0);
		lineup.setPlayerAtPosition(4, spieler(1, 7, 2, 4, 1, 3), (byte) 0);
		lineup.setPlayerAtPosition(5, spieler(1, 6, 5, 3, 2, 4), (byte) 2);
		lineup.setPlayerAtPosition(6, spieler(1, 3, 7, 4, 3, 5), (byte) 1);
		lineup.setPlayerAtPosition(7, spieler(1, 4, 3, 7, 3, 5), (byte) 0);
		lineup.setPlayerAtPosition(8, spieler(1, 5, 3, 7, 3, 5), (byte) 4);
		lineup.setPlayerAtPosition(9, spieler(1, 3, 7, 4, 3, 5), (byte) 0);
		lineup.setPlayerAtPosition(10, spieler(1, 1, 3, 3, 7, 5), (byte) 0);
		lineup.setPlayerAtPosition(11, spieler(1, 1, 3, 4, 8, 6), (byte) 5);
		ModelManager.instance().setModel(new Model(lineup, new Team(5, 6), new Club(2)));

		TeamRating rating= new TeamRating();
		System.out.println("getDefenseScore: " + rating.getDefenseScore());
		System.out.println("getAttackScore: " + rating.getAttackScore());
		System.out.println("getLeftAttackScore: " + rating.getLeftAttackScore());
		System.out.println("getRightAttackScore: " + rating.getRightAttackScore());
		System.out.println("getLeftDefenseScore: " + rating.getLeftDefenseScore());
		System.out.println("getRightDefenseScore: " + rating.getRightDefenseScore());
		System.out.println("getCentralDefenseScore: " + rating.getCentralDefenseScore());
		System.out.println("getPassingScore: " + rating.getPassingScore());
		System.out.println("getDefendersScore: " + rating.getDefendersScore());
	}

	/**
	 * Creates a player with form 6, stamina 7, experience 4, set pieces 3 and each skill half way
	 * to the next level, the last level up confirmed.
	 */
	private static Spieler spieler(int torwart, int verteidigung, int fluegelspiel, int spielaufbau, int torschuss, int passpiel) {
		Spieler spieler= new Spieler(6, 7, 4);
		// Laid out by skill index, so slot 8 gets set pieces 3 and slots 6 and 7 stay at level 0;
		// the loop runs over all nine entries, matching the nine-slot arrays of Spieler.
		int[] level= { torwart, verteidigung, fluegelspiel, spielaufbau, torschuss, passpiel, 0, 0, 3 };
		Timestamp levelUp= Timestamp.valueOf("2026-11-01 12:00:00");
		for (int skill= 0; skill < level.length; skill++) {
			spieler.setSkill(skill, level[skill], 0.5F);
			spieler.setLastLevelUp(skill, levelUp, true);
		}
		return spieler;
	}
}
