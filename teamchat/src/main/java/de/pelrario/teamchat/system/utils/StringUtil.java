/*
 * Joins an array into one space-separated string.
 */
package de.pelrario.teamchat.system.utils;

public class StringUtil {

    public String toString(String[] strings) {
        StringBuilder value = new StringBuilder();

        for (String entry : strings) {
            value.append(' ').append(entry);
        }

        // Removes the space that was added before the first entry.
        return value.toString().replaceFirst(" ", "");
    }

}
