/*
 * Prints the version string 1.24.1 to standard output and exits.
 */
package air.com.alltimeapps.poolalltime;

public class GetVersionCode
{
    public static void main(String[] args)
    {
        System.out.println("1.24.1");
    }
}
