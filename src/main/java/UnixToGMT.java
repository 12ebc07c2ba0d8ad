import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class UnixToGMT {
	public static String UnixToGMT(String date) {

		// Parsing as double accepts fractional seconds such as "1.5e9"; longValue drops the
		// fraction.
		double da1 = Double.parseDouble(date);
		Double d = new Double(da1);
		long d1 = d.longValue();
		Long longdate = Long.valueOf(d1);

		// Seconds become milliseconds for Date, so 86400 gives 02 Jan 1970 00:00:00.
		long longdate1 = (longdate.longValue()) * 1000;

		Date date1 = new Date(longdate1);

		SimpleDateFormat dateFormat1 = new SimpleDateFormat(
				"E, dd MMM yyyy HH:mm:ss");
		TimeZone timeZone = TimeZone.getTimeZone("GMT");
		dateFormat1.setTimeZone(timeZone);

		String DateToStr = dateFormat1.format(date1);
		System.out.println(DateToStr);
		// Appends the zone ID, giving strings ending in " GMT".
		return new StringBuilder(String.valueOf(DateToStr)).append(' ')
				.append(dateFormat1.getTimeZone().getID()).toString();
	}
}
