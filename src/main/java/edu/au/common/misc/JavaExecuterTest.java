/*
 * Loads a class named Test from the class path and invokes its static main with no arguments,
 * using the same reflective steps JavaExecuter uses.
 */
package edu.au.common.misc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

public class JavaExecuterTest extends TestCase {
	public void testClassForName() throws ClassNotFoundException, SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		Class cl = Class.forName("Test");
		Method main = cl.getMethod("main", new Class[] { String[].class });
		main.invoke(null, new Object[] { new String[] { /* no args */} });
	}
}
