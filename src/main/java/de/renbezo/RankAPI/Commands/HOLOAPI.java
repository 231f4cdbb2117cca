/*
 * Shows a floating text line to one player by sending packets for an invisible armor stand with a
 * visible custom name. The stand is only built in memory and is never added to the world. Each
 * call therefore takes a player and sends its packet to that player alone, so only players passed
 * in see or track the stand.
 */
package de.renbezo.RankAPI.Commands;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityMetadata;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityVelocity;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class HOLOAPI {
	
	EntityLiving entity;
	PacketPlayOutSpawnEntityLiving e;
	
	public HOLOAPI(Player p, Location loc,String text) {
		EntityLiving e = new EntityArmorStand(((CraftWorld)loc.getWorld()).getHandle());
		this.entity = e;
		e.setCustomName(text);
		e.setInvisible(true);
		e.setLocation(loc.getX(), loc.getY(), loc.getZ(),loc.getYaw(),loc.getPitch());
		e.setCustomNameVisible(true);
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutSpawnEntityLiving(e));
	}
	
	public void rename(Player p,String name) {
		// The name is set on the in-memory entity first, because the metadata packet is built from
		// its data watcher.
		entity.setCustomName(name);
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutEntityMetadata(entity.getId(), entity.getDataWatcher(), true));
	}
	
	public void setVelocity(Player p,Vector v) {
		entity.motX = v.getX();
		entity.motY = v.getY();
		entity.motZ = v.getZ();
		entity.velocityChanged = true;
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutEntityVelocity(entity));
	}
	
	public void teleport(Player p,Location loc) {
		// The entity's position is updated first, because the teleport packet reads its
		// coordinates from the entity.
		entity.setLocation(loc.getX(), loc.getY(), loc.getZ(), loc.getYaw(), loc.getPitch());
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutEntityTeleport(entity));
	}
	
	public void remove(Player p) {
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(new PacketPlayOutEntityDestroy(entity.getId()));
	}

}
