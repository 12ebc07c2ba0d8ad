/*
 * Parses a date-time string with no zone into whole Unix seconds, reading it in the JVM default
 * time zone.
 */
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateToEpoch {
	
	public static String ToEpoch(String dateString)
	{
		String timeStamp = null;
		long epochTime = 0;
		try 
		{
			
			// Convert date to long
			epochTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateString).getTime() / 1000;
			timeStamp = Long.toString(epochTime);
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Null when the text does not match the pattern.
		return timeStamp;
	}


}
