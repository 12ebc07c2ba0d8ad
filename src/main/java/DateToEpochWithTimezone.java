/*
 * Appends an offset such as "+09:00" to a date-time with no zone and parses the result into whole
 * Unix seconds.
 */
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateToEpochWithTimezone {

	public static String DateToEpochWithTimezone(String dateString,String timezone) // timezone need to be of the format +00:00,+09:00 etc
	{
		String timeStamp = null;
		long epochTime = 0;
		try 
		{
			// The XXX pattern also accepts "Z" as the offset, and dividing by 1000 drops the
			// milliseconds.
			epochTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").parse(dateString+timezone).getTime() / 1000;
			timeStamp = Long.toString(epochTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Null when parsing fails.
		return timeStamp;
	}


}
