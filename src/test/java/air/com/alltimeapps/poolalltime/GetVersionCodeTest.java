/*
 * Captures System.out around GetVersionCode.main to check that it prints just 1.24.1 and a line
 * break, even when given an argument.
 */
package air.com.alltimeapps.poolalltime;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GetVersionCodeTest
{
    @Test
    public void printsTheVersionWhateverTheArguments()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            GetVersionCode.main(new String[] {"ignored"});
        } finally {
            // Restored in finally, so later output still reaches the console even if main throws.
            System.setOut(out);
        }
        assertEquals("1.24.1" + System.lineSeparator(), printed.toString());
    }
}
