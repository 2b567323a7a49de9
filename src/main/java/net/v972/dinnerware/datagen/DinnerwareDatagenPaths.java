/*
 * Returns the generated-resources folder, read from a system property with a
 * src/generated/resources default.
 */
package net.v972.dinnerware.datagen;

import java.nio.file.*;

public final class DinnerwareDatagenPaths {
    public static Path commonOutput() {
        return Path.of(System.getProperty("dinnerware.datagen.commonOutput", "src/generated/resources"));
    }
}
