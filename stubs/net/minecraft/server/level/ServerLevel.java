// Stand-in: Minecraft's ServerLevel.
package net.minecraft.server.level;

public class ServerLevel {
}
