/*
 * Checks that ColormapFactory returns the same singleton for each listed name as the colormap
 * class's own instance method, and that an unknown name is rejected with IllegalArgumentException.
 */
package edu.au.jacobi.graph.colormap;

import junit.framework.TestCase;

public class ColormapFactoryTest extends TestCase {

	public void testInstance() {
		// Both sides should be the one shared instance, so equality here also confirms the factory
		// builds no new object.
		assertEquals(ColormapAABlomap62.instance(), ColormapFactory.instance("BLOMAP62"));
		assertEquals(ColormapAACharge.instance(), ColormapFactory.instance("CHARGE"));
		assertEquals(ColormapAAChemical.instance(), ColormapFactory.instance("CHEMICAL"));
		assertEquals(ColormapAAHydropathy.instance(), ColormapFactory.instance("HYDROPATHY"));
		assertEquals(ColormapAAKyteDoolittle.instance(), ColormapFactory.instance("KYTE-DOOLITTLE"));
		assertEquals(ColormapAASignalP.instance(), ColormapFactory.instance("SIGNALP"));
		assertEquals(ColormapAAStandard.instance(), ColormapFactory.instance("STANDARD"));
		assertEquals(ColormapAAStructur.instance(), ColormapFactory.instance("STRUCTURE"));
		assertEquals(ColormapAATaylor.instance(), ColormapFactory.instance("TAYLOR"));
		assertEquals(ColormapAAVMH.instance(), ColormapFactory.instance("VHM"));
		assertEquals(ColormapAAZvelebil.instance(), ColormapFactory.instance("ZVELEBIL"));
		
		// If instance returns normally, assertTrue(false) fails the test, so only the expected
		// exception lets it pass.
		try {
			ColormapFactory.instance("test");
			assertTrue(false);
		} catch (IllegalArgumentException iae) {
			assertTrue(true);
		}
	}

}
