/*
 * Unit tests for the Text string helpers; the assertions expect startsWith and endsWith to skip
 * surrounding spaces, reverseCase to leave non-letters unchanged, and format to pad with spaces up
 * to the width without cutting longer text.
 */
package edu.au.common.text;

import junit.framework.TestCase;

public class TextTest extends TestCase {

  public void testStartsWith() {
    assertTrue( Text.startsWith( "+  ", '+') );
    assertTrue( Text.startsWith( "  +", '+') );
    assertFalse( Text.startsWith( "+", '-') );
    assertFalse( Text.startsWith( "  +-", '-') );
  }

  public void testEndsWith() {
    assertTrue( Text.endsWith( "   +", '+') );
    assertTrue( Text.endsWith( "+   ", '+') );
    assertFalse( Text.endsWith( "+", '-') );
    assertFalse( Text.endsWith( "-+  ", '-') );
  }

  public void testReverseCase() {
    assertEquals( 'a', Text.reverseCase('A'));
    assertEquals( 'A', Text.reverseCase('a'));
    assertEquals( ';', Text.reverseCase(';'));
    assertEquals( ' ', Text.reverseCase(' '));
  }

  public void testFormat() {
    assertEquals( "test  ", Text.format("test", 6) );
    assertEquals( "test ", Text.format("test", 5) );
    assertEquals( "test", Text.format("test", 4) );
    assertEquals( "test", Text.format("test", 3) );
    assertEquals( " t ", Text.format(" t", 3) );
  }

  public final void testRead() {
    // The assertions expect the lines of test/Text.test joined with nothing for a null separator,
    // and with the separator after every line, the last one included.
    String str = Text.read("test/Text.test", null);
    assertEquals( "line1line2", str);
    str = Text.read("test/Text.test", ".");
    assertEquals( "line1.line2.", str );
  }
}
