/*
 * Holds the trainer type given at construction, without any check, and hands it back unchanged.
 */
package core;

/**
 * The club and its trainer.
 */
public class Club {

	private int trainerTyp;

	/**
	 * @param trainerTyp the trainer type: 0 defensive, 1 offensive, 2 balanced
	 */
	public Club(int trainerTyp) {
		this.trainerTyp= trainerTyp;
	}

	/** @return the trainer type */
	public int getTrainerTyp() {
		return trainerTyp;
	}
}
