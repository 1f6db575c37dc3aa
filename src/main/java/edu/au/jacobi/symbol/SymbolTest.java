/*
 * Checks that Symbol keeps its letter, code and name, and that symbols built from equal values are
 * equal.
 */
package edu.au.jacobi.symbol;

import junit.framework.TestCase;

/**
 * TestCase for Symbol.
 */
public class SymbolTest extends TestCase {

  public void testConstructor() {
    Symbol sym1 = new Symbol('a', "Ade", "Adenine");
    Symbol sym2 = new Symbol('a', "Ade", new String("Adenine"));
    assertEquals('a', sym1.letter());
    assertEquals("Ade", sym1.code());
    assertEquals("Adenine", sym1.name());
    // A symbol built without a complement is expected to be its own complement.
    assertEquals(sym1, sym1.complement());
    // This compares identity, not equals: the name built with new String must come back as the
    // same object as the literal.
    assertTrue(sym1.name() == sym2.name());
  }

  public void testEquals() {
    Symbol sym1 = new Symbol('a', "Ade", "Adenine");
    Symbol sym2 = new Symbol('a', "Ade", new String("Adenine"));
    Symbol sym3 = new Symbol('u', "Ura", "Uracil");

    assertEquals(true, sym1.equals(sym2));
    assertEquals(true, sym2.equals(sym1));
    assertEquals(false, sym1.equals(sym3));
    assertEquals(false, sym3.equals(sym1));
  }
}
