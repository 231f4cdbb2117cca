/*
 * Seven player ranks; sendTeamMessage in Plugin excludes Player, Premium and YouTube.
 */
package de.renbezo.RankAPI.API;

public enum Rank {
	Player,
	Premium,
	YouTube,
	Supporter,
	Moderator,
	Developer,
	Administrator;
}
