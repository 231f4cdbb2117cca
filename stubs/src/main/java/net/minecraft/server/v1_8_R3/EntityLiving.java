/* Stand-in for the Spigot 1.8.8 server: an entity with id, place, motion and metadata. */
package net.minecraft.server.v1_8_R3;

public class EntityLiving {
	private static int nextId = 1;
	private final int id = nextId++;
	private final DataWatcher dataWatcher = new DataWatcher();
	public double locX, locY, locZ, motX, motY, motZ;
	public boolean velocityChanged;

	public int getId() { return id; }

	public DataWatcher getDataWatcher() { return dataWatcher; }

	public void setCustomName(String name) { dataWatcher.customName = name; }

	public void setCustomNameVisible(boolean visible) { dataWatcher.customNameVisible = visible; }

	public void setInvisible(boolean invisible) { dataWatcher.invisible = invisible; }

	/**
	 * Yaw and pitch are ignored in this stub, unlike NMS, which stores them.
	 */
	public void setLocation(double x, double y, double z, float yaw, float pitch) {
		locX = x;
		locY = y;
		locZ = z;
	}
}
