/*
 * Prints a notice that this code runs as a server plugin, not standalone.
 */
package nl.evbevio.BlockPainter;

public class Main {

    public static void main(String[] args) {
        System.out.println("This is a plugin for a Minecraft Server");
        System.out.println("It is not intended to be run alone");
        System.out.println("~ Alex Example");
    }

}
