// Stand-in for CompleteConfig's ConfigOptions.
package me.lortseam.completeconfig.data;

public record ConfigOptions(String modId) {
    public static ConfigOptions mod(String modId) {
        return new ConfigOptions(modId);
    }
}
