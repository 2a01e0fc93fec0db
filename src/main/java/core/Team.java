/*
 * Holds mood and confidence as plain ints given at construction, with no range check; the AsInt
 * getters return them unchanged.
 */
package core;

/**
 * The team's mood and confidence.
 */
public class Team {

	private int stimmung;
	private int selbstvertrauen;

	/**
	 * @param stimmung the mood, 5 neutral
	 * @param selbstvertrauen the confidence, 5 neutral
	 */
	public Team(int stimmung, int selbstvertrauen) {
		this.stimmung= stimmung;
		this.selbstvertrauen= selbstvertrauen;
	}

	/** @return the mood */
	public int getStimmungAsInt() {
		return stimmung;
	}

	/** @return the confidence */
	public int getSelbstvertrauenAsInt() {
		return selbstvertrauen;
	}
}
