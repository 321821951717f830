/*
 * Checked exception carrying a message, declared by the index repository's indexing call.
 */
package alvenia.exceptions;

public class RepositoryException extends Exception {

	public RepositoryException(String message) {
		super(message);
	}

	private static final long serialVersionUID = -4033024794571706422L;

}
