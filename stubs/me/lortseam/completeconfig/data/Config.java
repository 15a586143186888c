// Stand-in for CompleteConfig's Config: keeps @ConfigEntry fields in config/<mod id>.properties.
package me.lortseam.completeconfig.data;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import me.lortseam.completeconfig.api.ConfigEntry;

public class Config {
    private final Path file;

    public Config(ConfigOptions options) {
        file = Path.of("config", options.modId() + ".properties");
    }

    public void load() {
        try {
            for (String line : Files.readAllLines(file)) {
                String[] entry = line.split("=", 2);
                Field field = getClass().getField(entry[0]);
                // Only int and boolean values are read back, and a non-int field is parsed as a
                // boolean; CompleteConfig handles many more entry types.
                field.set(this, field.getType() == int.class ? Integer.valueOf(entry[1]) : Boolean.valueOf(entry[1]));
            }
        } catch (NoSuchFileException e) {
            // With no file yet the defaults stay.
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        try {
            for (Field field : getClass().getFields()) {
                if (field.isAnnotationPresent(ConfigEntry.class)) {
                    lines.add(field.getName() + "=" + field.get(this));
                }
            }
            Files.createDirectories(file.getParent());
            Files.write(file, lines);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
