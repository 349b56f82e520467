// A stand-in for the Bukkit server API: only what the Toaster plugins and the stand-in server call.
package org.bukkit;

public record Location(double x, double y, double z) {
}
