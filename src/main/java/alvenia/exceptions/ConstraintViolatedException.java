/*
 * Checked exception with no message constructor, declared by the index validator's path check.
 */
package alvenia.exceptions;

public class ConstraintViolatedException extends Exception {

	private static final long serialVersionUID = 6352628990501095911L;
}
