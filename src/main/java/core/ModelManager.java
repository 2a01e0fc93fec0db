/*
 * An eagerly created singleton whose one mutable field is the current model, null until setModel
 * is first called; each setModel replaces it for every later reader.
 */
package core;

/**
 * The program's single holder of the current model.
 */
public class ModelManager {

	private static final ModelManager INSTANCE= new ModelManager();

	private Model model;

	private ModelManager() {
	}

	/** @return the single ModelManager */
	public static ModelManager instance() {
		return INSTANCE;
	}

	/** @return the current model, null if none is loaded */
	public Model getModel() {
		return model;
	}

	/**
	 * @param model the model to make current
	 */
	public void setModel(Model model) {
		this.model= model;
	}
}
