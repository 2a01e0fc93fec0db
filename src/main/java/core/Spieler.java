/*
 * Keeps level, subskill and last-level-up data in four parallel nine-slot arrays indexed by skill,
 * with form, stamina and experience fixed at construction. The setters fill one slot at a time and
 * the ISpieler getters read them back; indexes 6 and 7 can be set but have no level getter.
 */
package core;

import java.sql.Timestamp;

import plugins.ISpieler;

/**
 * The program's player: a level, a subskill and the last level up for each skill index
 * (0 keeper, 1 defending, 2 winger, 3 playmaking, 4 scoring, 5 passing, 8 set pieces),
 * and form, stamina and experience.
 */
public class Spieler implements ISpieler {

	private int[] level= new int[9];
	private float[] subskill= new float[9];
	private Timestamp[] levelUpDate= new Timestamp[9];
	/**
	 * Read only when levelUpDate for the same slot is non-null.
	 */
	private boolean[] levelUpConfirmed= new boolean[9];
	private int form;
	private int kondition;
	private int erfahrung;

	/**
	 * Creates a player with all skills at 0.
	 *
	 * @param form the form
	 * @param kondition the stamina
	 * @param erfahrung the experience
	 */
	public Spieler(int form, int kondition, int erfahrung) {
		this.form= form;
		this.kondition= kondition;
		this.erfahrung= erfahrung;
	}

	/**
	 * Sets the level and subskill of a skill.
	 *
	 * @param skill the skill index
	 * @param level the level
	 * @param subskill the subskill
	 */
	public void setSkill(int skill, int level, float subskill) {
		// The skill must be 0 to 8, else ArrayIndexOutOfBoundsException; neither level nor
		// subskill is range-checked.
		this.level[skill]= level;
		this.subskill[skill]= subskill;
	}

	/**
	 * Sets the last level up of a skill.
	 *
	 * @param skill the skill index
	 * @param datum the time of the level up, null if unknown
	 * @param bestaetigt whether the level up is confirmed
	 */
	public void setLastLevelUp(int skill, Timestamp datum, boolean bestaetigt) {
		levelUpDate[skill]= datum;
		levelUpConfirmed[skill]= bestaetigt;
	}

	/** {@inheritDoc} */
	public Object[] getLastLevelUp(int skill) {
		// The date alone decides whether a level up is known: a confirmed flag set together with a
		// null date is not reported.
		if (levelUpDate[skill] == null) {
			return null;
		}
		// A new array on each call, e.g. {date, Boolean.TRUE} after setLastLevelUp(3, date, true).
		return new Object[] { levelUpDate[skill], Boolean.valueOf(levelUpConfirmed[skill]) };
	}

	/** {@inheritDoc} */
	public float getSubskill4SkillWithOffset(int skill) {
		return subskill[skill];
	}

	/** {@inheritDoc} */
	public int getTorwart() {
		return level[0];
	}

	/** {@inheritDoc} */
	public int getVerteidigung() {
		return level[1];
	}

	/** {@inheritDoc} */
	public int getFluegelspiel() {
		return level[2];
	}

	/** {@inheritDoc} */
	public int getSpielaufbau() {
		return level[3];
	}

	/** {@inheritDoc} */
	public int getTorschuss() {
		return level[4];
	}

	/** {@inheritDoc} */
	public int getPasspiel() {
		return level[5];
	}

	/** {@inheritDoc} */
	public int getStandards() {
		// Set pieces live at index 8, not 6, so this getter skips the two slots that have no
		// getter.
		return level[8];
	}

	/** {@inheritDoc} */
	public int getKondition() {
		return kondition;
	}

	/** {@inheritDoc} */
	public int getErfahrung() {
		return erfahrung;
	}

	/** {@inheritDoc} */
	public int getForm() {
		return form;
	}
}
