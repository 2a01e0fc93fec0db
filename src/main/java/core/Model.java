/*
 * Bundles lineup, team and club under one reference. It keeps the very objects it is given, so
 * edits made to the lineup later are seen by whoever reads it through the model.
 */
package core;

/**
 * The program's model: the current lineup, team and club.
 */
public class Model {

	private Lineup lineup;
	private Team team;
	private Club club;

	/**
	 * @param lineup the current lineup
	 * @param team the team
	 * @param club the club
	 */
	public Model(Lineup lineup, Team team, Club club) {
		this.lineup= lineup;
		this.team= team;
		this.club= club;
	}

	/** @return the current lineup */
	public Lineup getLineup() {
		return lineup;
	}

	/** @return the team */
	public Team getTeam() {
		return team;
	}

	/** @return the club */
	public Club getClub() {
		return club;
	}
}
