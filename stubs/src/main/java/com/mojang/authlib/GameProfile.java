/* Stand-in for the Spigot 1.8.8 server: Mojang's profile of a player, id and name. */
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final UUID id;
	private String name;

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() { return id; }

	public String getName() { return name; }
}
