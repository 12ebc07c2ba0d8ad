import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class UnixToGMT {
	public static String UnixToGMT(String date) {

		// Parsing as double accepts fractional seconds such as "1.5e9"; the cast drops the
		// fraction.
		long seconds = (long) Double.parseDouble(date);

		// Seconds become milliseconds for Date, so 86400 gives 02 Jan 1970 00:00:00.
		Date date1 = new Date(seconds * 1000);

		SimpleDateFormat dateFormat1 = new SimpleDateFormat(
				"E, dd MMM yyyy HH:mm:ss");
		TimeZone timeZone = TimeZone.getTimeZone("GMT");
		dateFormat1.setTimeZone(timeZone);

		String DateToStr = dateFormat1.format(date1);
		System.out.println(DateToStr);
		// Appends the zone ID, giving strings ending in " GMT".
		return DateToStr + " " + dateFormat1.getTimeZone().getID();
	}
}
