/*
 * Stores a player reference and a tactic byte for each position ID in two parallel arrays, plus
 * the attitude, home-game flag and team tactic fixed at construction.
 */
package core;

import plugins.ISpieler;

/**
 * The current lineup: a player and a tactic for each position ID 1 to 11 (1 is the keeper), and
 * the match settings.
 */
public class Lineup {

	/**
	 * Twelve slots, so position IDs 1 to 11 index the arrays directly; a position never set holds
	 * null and tactic 0.
	 */
	private ISpieler[] player= new ISpieler[12];
	private byte[] tactic= new byte[12];
	private int attitude;
	private short heimspiel;
	private int tacticType;

	/**
	 * Creates an empty lineup.
	 *
	 * @param attitude the team attitude, 0 neutral
	 * @param heimspiel 1 for a home game, else 0
	 * @param tacticType the team tactic, 0 normal
	 */
	public Lineup(int attitude, short heimspiel, int tacticType) {
		this.attitude= attitude;
		this.heimspiel= heimspiel;
		this.tacticType= tacticType;
	}

	/**
	 * Puts a player with his tactic on a position.
	 *
	 * @param positionID the position ID, 1 to 11
	 * @param spieler the player, null to empty the position
	 * @param tacticTypeID the player's tactic
	 */
	public void setPlayerAtPosition(int positionID, ISpieler spieler, byte tacticTypeID) {
		// No range check here: an ID below 0 or above 11 throws ArrayIndexOutOfBoundsException,
		// and slot 0 is accepted. The player is stored as given, not copied, so later changes to
		// it show through the lineup.
		player[positionID]= spieler;
		tactic[positionID]= tacticTypeID;
	}

	/**
	 * @param positionID the position ID, 1 to 11
	 * @return the player on the position, null if it is empty
	 */
	public ISpieler getPlayerByPositionID(int positionID) {
		return player[positionID];
	}

	/**
	 * @param positionID the position ID, 1 to 11
	 * @return the tactic of the player on the position
	 */
	public byte getTactic4PositionID(int positionID) {
		return tactic[positionID];
	}

	/** @return the team attitude */
	public int getAttitude() {
		return attitude;
	}

	/** @return 1 for a home game, else 0 */
	public short getHeimspiel() {
		return heimspiel;
	}

	/** @return the team tactic */
	public int getTacticType() {
		return tacticType;
	}
}
