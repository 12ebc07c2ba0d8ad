/*
 * Unit tests pinning expected outputs of string helpers: replace, base conversions, Base64 and MD5
 * encodings, UTF-8 byte counts, and conversions between Unix seconds, dates and GMT text. Each
 * test calls a static function with string arguments and compares its string result. Bad input is
 * expected to give null or an empty string.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Test;

public class FunctionsTest
{
	@Test(timeout = 5000)
	public void replaceChangesEveryMatchAndNullGivesEmpty()
	{
		assertEquals("a+b+c", Util.replace("a-b-c", "-", "+"));
		assertEquals("", Util.replace(null, "-", "+"));
		// An empty search string leaves the input unchanged rather than inserting between
		// characters.
		assertEquals("abc", Util.replace("abc", "", "+"));
	}

	@Test
	public void base32RoundTrip()
	{
		// 1024 is 32 squared, so base 32 writes it with the digits 1, 0, 0.
		assertEquals("100", Util.base32encoding("1024"));
		assertEquals("1024", Util.base32decoding("100"));
	}

	@Test
	public void base36RoundTrip()
	{
		// 1295 = 35*36 + 35, and 35 is the digit z in base 36.
		assertEquals("zz", Base36.base36encoding("1295"));
		assertEquals("1295", Base36.base36decoding("zz"));
	}

	@Test
	public void base64RoundTrip()
	{
		assertEquals("aGVsbG8=", base64.base64encoding("hello"));
		assertEquals("hello", base64.base64decoding("aGVsbG8="));
	}

	@Test
	public void md5InBase64()
	{
		assertEquals("1B2M2Y8AsgTpgAmY7PhCfg==", BinMD5Base64.md5base64(""));
	}

	@Test
	public void utf8LengthCountsOneToFourBytes()
	{
		// a takes 1 byte, é 2, € 3 and the surrogate-pair emoji 4, totalling 10.
		assertEquals("10", Utf8LenCounter.length("a\u00e9\u20ac\ud83d\ude00"));
	}

	@Test
	public void utf8ConversionKeepsText()
	{
		assertEquals("h\u00e9llo", convertToUtf8.Utf8Converter.convertToUtf8("h\u00e9llo"));
	}

	@Test
	public void unixSecondsToGmt()
	{
		// 86400 seconds is exactly one day after the epoch.
		assertEquals("Fri, 02 Jan 1970 00:00:00 GMT", UnixToGMT.UnixToGMT("86400"));
	}

	@Test
	public void datesToEpochAndBadDatesToNull()
	{
		// Computed in the machine's default zone, so the expectation holds wherever the test runs.
		long local = LocalDateTime.parse("1970-01-02T00:00:00").atZone(ZoneId.systemDefault()).toEpochSecond();
		assertEquals(Long.toString(local), DateToEpoch.ToEpoch("1970-01-02T00:00:00"));
		// Midnight at +09:00 is 15:00 UTC the day before: 1577836800 - 32400 = 1577804400.
		assertEquals("1577804400", DateToEpochWithTimezone.DateToEpochWithTimezone("2020-01-01T00:00:00", "+09:00"));
		assertNull(DateToEpoch.ToEpoch("02/01/1970"));
		// A zone abbreviation in place of a +hh:mm offset is expected to yield null.
		assertNull(DateToEpochWithTimezone.DateToEpochWithTimezone("2020-01-01T00:00:00", "JST"));
	}
}
