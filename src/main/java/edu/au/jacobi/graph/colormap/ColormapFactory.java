/*
 * Turns an exact, case-sensitive name such as "CHARGE" into the shared instance of the matching
 * predefined colormap. A caller can therefore pick a coloring from a text setting without naming
 * its class.
 */
package edu.au.jacobi.graph.colormap;

public class ColormapFactory {
	/**
	 * A null name throws NullPointerException at the first equals call, before any comparison
	 * succeeds.
	 */
	public static ColormapAlphabet instance(String name) {
		if (name.equals("BLOMAP62")) {
			return ColormapAABlomap62.instance();
		} else if (name.equals("CHARGE")) {
			return ColormapAACharge.instance();
		} else if (name.equals("CHEMICAL")) {
			return ColormapAAChemical.instance();
		} else if (name.equals("HYDROPATHY")) {
			return ColormapAAHydropathy.instance();
		} else if (name.equals("SIGNALP")) {
			return ColormapAASignalP.instance();
		} else if (name.equals("STANDARD")) {
			return ColormapAAStandard.instance();
		} else if (name.equals("STRUCTURE")) {
			return ColormapAAStructur.instance();
		} else if (name.equals("TAYLOR")) {
			return ColormapAATaylor.instance();
		} else if (name.equals("VHM")) {
			return ColormapAAVMH.instance();
		} else if (name.equals("ZVELEBIL")) {
			return ColormapAAZvelebil.instance();
		} else if (name.equals("KYTE-DOOLITTLE")) {
			return ColormapAAKyteDoolittle.instance();
		} else if (name.equals("UNIFORM")) {
			return ColormapUniform.instance();
		} 
		// Reached when no branch returned. Lowercase spellings such as "charge" end here as well,
		// and the message quotes the name.
		throw new IllegalArgumentException("Invalid color map name '" + name + "'!");
	}
}
