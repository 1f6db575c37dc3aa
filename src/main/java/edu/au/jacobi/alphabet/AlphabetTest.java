/*
 * Exercises the base Alphabet on small hand-built instances: its name, counts with and without
 * SymbolMeta letters, case-sensitive validity, indexed and letter lookup, iteration order, the
 * default fallback and removal. Each test builds its own Alphabet, so no state carries over
 * between tests.
 */
package edu.au.jacobi.alphabet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.SymbolMeta;

import junit.framework.TestCase;

public class AlphabetTest extends TestCase {

    public void testConstructor() {
	    Alphabet alphabet = new Alphabet("test");
	    assertEquals("test", alphabet.name());
    }

	public void testSize() {
	    Alphabet alphabet = new Alphabet("test");

	    // A new alphabet holds nothing, so both counts start at zero.
	    assertEquals(0, alphabet.size(true));
	    assertEquals(0, alphabet.size(false));
	    alphabet.add( new Symbol('a', "Ade", "Adenine"));
	    alphabet.add( new Symbol('u', "Ura", "Uracil"));
	    alphabet.add( new SymbolMeta('-', "GAP", "Gap"));
	    // The SymbolMeta gap counts toward size(true) only, giving 3 against 2.
	    assertEquals(3, alphabet.size(true));
	    assertEquals(2, alphabet.size(false));
	}

    public void testIsValid() throws Exception {
        Alphabet alphabet = new Alphabet("test");
        alphabet.add( new Symbol('a', "Ade", "Adenine") );
        // Unlike the DNA and RNA overrides, the base class does not lowercase, so 'A' is invalid
        // here.
        assertEquals( false, alphabet.isValid('A') );
        assertEquals( true, alphabet.isValid('a') );
        assertEquals( false, alphabet.isValid('b') );

        Alphabet alphabet2 = new Alphabet("test2");
        alphabet2.add( new Symbol('a', "Ade", "Adenine") );
        alphabet2.add( new Symbol('u', "Ura", "Uracil") );
        // The test expects alphabet2's 'a' to pass even though another Alphabet made it, while
        // alphabet2's 'u', absent here, fails.
        assertEquals( true, alphabet.isValid(alphabet2.get('a')) );
        assertEquals( false, alphabet.isValid(alphabet2.get('u')) );

        // A deserialized copy holds its own name string and is still valid.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(alphabet2.get('a'));
        out.close();
        Symbol copy = (Symbol) new ObjectInputStream(new ByteArrayInputStream(
            bytes.toByteArray())).readObject();
        assertEquals( true, alphabet.isValid(copy) );
    }

    public void testAddGet() {
	    Alphabet alphabet = new Alphabet("test");
	    Symbol sym1 = new Symbol('a', "Ade", "Adenine");
	    Symbol sym2 = new Symbol('u', "Ura", "Uracil");
	    Symbol sym3 = new SymbolMeta('-', "GAP", "Gap");
	    assertEquals(0, alphabet.size(true));
	    alphabet.add(sym1);
	    alphabet.add(sym2);
	    alphabet.add(sym3);
	    assertEquals(3, alphabet.size(true));
	    assertEquals(2, alphabet.size(false));
        // With a, u, then '-' added, both indexings agree on positions 0 and 1, and only the true
        // view reaches '-' at 2.
        assertEquals(sym1, alphabet.get(0, false));
        assertEquals(sym2, alphabet.get(1, false));
        assertEquals(sym1, alphabet.get(0, true));
        assertEquals(sym2, alphabet.get(1, true));
	    assertEquals(sym3, alphabet.get(2, true));
        assertEquals(sym1, alphabet.get('a'));
	    assertEquals(sym2, alphabet.get('u'));
	    assertEquals(sym3, alphabet.get('-'));
        try {
            // With no default set, get on an unknown letter throws IllegalArgumentException.
            alphabet.get('g');
            fail("Exception no thrown!");
        } catch (IllegalArgumentException iae) {
            assertTrue(true);
        }
    }

	public void testSymbols() {
        Alphabet alphabet = new Alphabet("test");
        Symbol sym1 = new Symbol('a', "Ade", "Adenine");
        Symbol sym2 = new SymbolMeta('-', "GAP", "Gap");
        Symbol sym3 = new Symbol('u', "Ura", "Uracil");
        alphabet.add(sym1);
        alphabet.add(sym2);
        alphabet.add(sym3);
        int index = 0;
        // The gap sits between a and u here, so u is at index 2 in symbols(true) but at 1 in
        // symbols(false); the loops confirm each iteration order matches get(index, flag).
        for (Symbol sym : alphabet.symbols(true) ) {
            assertEquals( alphabet.get(index++, true), sym );
        }
        index = 0;
        for (Symbol sym : alphabet.symbols(false) ) {
            assertEquals(alphabet.get(index++, false), sym);
        }
	}

	public void testSetGetDefault() {
		Alphabet alphabet = new Alphabet("test");
        Symbol sym = new Symbol('a', "Ade", "Adenine");
		alphabet.setDefault( sym );
		assertEquals(sym, alphabet.defaultSymbol());
		// Once a default is set, an unknown letter such as 'ü' returns it instead of throwing.
		assertEquals(alphabet.defaultSymbol(), alphabet.get('ü'));
	}

	public void testRemove() {
		Alphabet alphabet = new Alphabet("test");
		alphabet.add( new Symbol('a', "Ade", "Adenine") );
		alphabet.add( new Symbol('u', "Ura", "Uracil") );
		assertEquals( 2, alphabet.size(true));
		alphabet.remove('a');
		assertEquals( 1, alphabet.size(true));
		// Removing 'a' shifts 'u' from index 1 to index 0.
		assertEquals("Uracil", alphabet.get(0, true).name());
	}

}
