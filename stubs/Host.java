// Stand-in for the integration server that loads these functions: "Host <Class> <function> [arguments...]"
// calls that public static function with the string arguments, as the server's mappings do, and prints the
// String it returns as its last line; "Host <Class>" prints the rows of the class's HELP_STRINGS. Like the
// server's Java runtime, it registers the key manager's provider.
import java.lang.reflect.Method;
import java.security.Security;
import java.util.Arrays;

public class Host
{
	public static void main(String[] args) throws Exception
	{
		Security.addProvider(new com.ingrian.security.nae.IngrianProvider());
		Class<?> type = Class.forName(args[0]);
		if (args.length == 1)
		{
			for (String[] row : (String[][]) type.getField("HELP_STRINGS").get(null))
			{
				System.out.println(String.join("\t", row));
			}
			return;
		}
		Class<?>[] parameters = new Class<?>[args.length - 2];
		Arrays.fill(parameters, String.class);
		Method function = type.getMethod(args[1], parameters);
		System.out.println(function.invoke(null, (Object[]) Arrays.copyOfRange(args, 2, args.length)));
	}
}
