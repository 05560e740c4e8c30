// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
    ENTITY_ENDERMEN_SCREAM, ENTITY_ENDERMEN_DEATH, AMBIENT_CAVE, ENTITY_EXPERIENCE_ORB_PICKUP
}
