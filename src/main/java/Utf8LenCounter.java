/**
 * Counts the bytes a string needs in UTF-8 and returns the count as text; "aé€😀" gives 1+2+3+4=10,
 * and a surrogate pair counts once.
 */
public class Utf8LenCounter {

	public static String length(String str) 
	{
		int count = 0;

		for (int i = 0, len = str.length(); i < len; i++) {
			int charCode = str.charAt(i);
			if (charCode <= 0x7F) {
				count += 1;
			} else if (charCode <= 0x7FF) {
				count += 2;
			} else if (Character.isHighSurrogate((char) charCode)) {
				count += 4;
				i++;
			} else {
				count += 3;
			}
		}

		return Integer.toString(count);

	}
}
