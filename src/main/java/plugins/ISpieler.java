package plugins;

/**
 * A player as the plug-ins read him. Skill indexes: 0 keeper, 1 defending, 2 winger,
 * 3 playmaking, 4 scoring, 5 passing, 8 set pieces.
 */
public interface ISpieler {

	/**
	 * Returns the last level up in a skill.
	 *
	 * @param skill the skill index
	 * @return {Timestamp of the last level up, Boolean whether it is confirmed}, or null if unknown
	 */
	public Object[] getLastLevelUp(int skill);

	/**
	 * Returns the subskill of a skill, the part of a level already reached.
	 *
	 * @param skill the skill index
	 * @return float with the subskill
	 */
	public float getSubskill4SkillWithOffset(int skill);

	/** @return keeper level */
	public int getTorwart();

	/** @return defending level */
	public int getVerteidigung();

	/** @return winger level */
	public int getFluegelspiel();

	/** @return playmaking level */
	public int getSpielaufbau();

	/** @return scoring level */
	public int getTorschuss();

	/** @return passing level */
	public int getPasspiel();

	/** @return set pieces level */
	public int getStandards();

	/** @return stamina */
	public int getKondition();

	/** @return experience */
	public int getErfahrung();

	/** @return form */
	public int getForm();
}
