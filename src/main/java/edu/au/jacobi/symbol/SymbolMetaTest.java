/*
 * Tests SymbolMeta as a group of Symbol members. Each test starts from an empty group and adds
 * members. It then checks the member count, access by index in insertion order, equality based on
 * membership, and the letter string.
 */
package edu.au.jacobi.symbol;

import junit.framework.TestCase;

/**
 * TestCase for SymbolMeta
 */
public class SymbolMetaTest extends TestCase {

  //Constructor is tested indirectly in each test case

  public void testAdd() {
    SymbolMeta sym = new SymbolMeta('X', "XXX", "Unknown");
    assertEquals(0, sym.getSymbolNumber());
    sym.add(new Symbol('a', "Ade", "Adenine"));
    sym.add(new Symbol('u', "Ura", "Adenine"));

    assertEquals(2, sym.getSymbolNumber());
    assertEquals("Adenine", sym.getSymbol(0).name());
    assertEquals("Adenine", sym.getSymbol(1).name());
  }

  public void testRemove() {
    SymbolMeta sym = new SymbolMeta('X', "XXX", "Unknown");
    Symbol sym1 = new Symbol('a', "Ade", "Adenine");
    Symbol sym2 = new Symbol('u', "Ura", "Uracil");
    sym.add(sym1);
    sym.add(sym2);
    assertEquals(2, sym.getSymbolNumber());
    sym.remove(sym1);
    assertEquals(1, sym.getSymbolNumber());
    // After the first member is removed, the second member moves down to index 0.
    assertEquals(sym2, sym.getSymbol(0));
  }

  public void testReplace() {
    SymbolMeta sym = new SymbolMeta('X', "XXX", "Unknown");
    Symbol sym1 = new Symbol('a', "Ade", "Adenine");
    Symbol sym2 = new Symbol('u', "Ura", "Uracil");
    Symbol sym3 = new Symbol('t', "Thy", "Thymine");
    sym.add(sym1);
    sym.add(sym2);
    assertEquals(2, sym.getSymbolNumber());
    sym.replace(sym2, sym3);
    assertEquals(2, sym.getSymbolNumber());
    // Replace keeps the member count at 2 and puts the new symbol at the replaced symbol's index,
    // here 1.
    assertEquals(sym3, sym.getSymbol(1));
  }

  public void testEquals() {
    SymbolMeta sym = new SymbolMeta('X', "XXX", "Unknown");
    Symbol sym2 = new Symbol('a', "Ade", "Adenine");
    Symbol sym3 = new Symbol('u', "Ura", "Uracil");

    // Equality is expected in both directions even while the group has no members.
    assertEquals(true, sym.equals(sym2));
    assertEquals(true, sym2.equals(sym));
    sym.add(sym2);
    assertEquals(true, sym.equals(sym2));
    assertEquals(true, sym2.equals(sym));
    // Once the group has a member, it no longer equals a symbol it does not contain, here the
    // uracil symbol.
    assertEquals(false, sym.equals(sym3));
    assertEquals(false, sym3.equals(sym));
    sym.add(sym3);
    assertEquals(true, sym.equals(sym));
    assertEquals(true, sym.equals(sym2));
    assertEquals(true, sym.equals(sym3));
  }

  public void testLetters() {
    SymbolMeta sym = new SymbolMeta('X', "XXX", "Unknown");
    sym.add(new Symbol('a', "Ade", "Adenine"));
    sym.add(new Symbol('u', "Ura", "Adenine"));
    // The members' letters are joined in insertion order: 'a' then 'u' gives "au".
    assertEquals("au", sym.letters());
  }
}
