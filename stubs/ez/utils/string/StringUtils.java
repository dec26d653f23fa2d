package ez.utils.string;

/**
 * Stand-in for the store's shared string utilities, which this module imports but does not hold.
 */
public class StringUtils {

	/**
	 * True when the string is null, empty or only white space.
	 */
	public static boolean isNull(String value) {
		return value == null || value.trim().isEmpty();
	}
}
