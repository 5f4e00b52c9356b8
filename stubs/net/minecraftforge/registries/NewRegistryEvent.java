// Stand-in: Forge's NewRegistryEvent.
package net.minecraftforge.registries;

public class NewRegistryEvent {
}
