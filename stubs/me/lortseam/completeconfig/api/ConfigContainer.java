// Stand-in for CompleteConfig's ConfigContainer.
package me.lortseam.completeconfig.api;

public interface ConfigContainer {
}
