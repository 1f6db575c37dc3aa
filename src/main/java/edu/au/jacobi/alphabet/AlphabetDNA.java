/*
 * Builds the one shared DNA alphabet: four plain nucleotides, two-base and three-base ambiguity
 * codes, a gap, a no-nucleotide mark and two any-nucleotide letters. The private constructor runs
 * once, at class initialization. It adds every letter, then links each letter to its complement
 * and each ambiguity code to the plain bases it covers. Lookups lowercase their letter first, so
 * 'A' and 'a' reach one symbol.
 */
package edu.au.jacobi.alphabet;

import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.SymbolMeta;

public class AlphabetDNA extends Alphabet {
    /**
     * Built eagerly when the class is first initialized; every caller shares this object, so the
     * complement and member links set in the constructor are common to all of them.
     */
    private final static AlphabetDNA singleton = new AlphabetDNA();

    private AlphabetDNA() {
        super("DNA");
        // Letters never added come back from get as this 'n', as the tests expect for 'ä'; it is
        // not added itself, so size(true) counts only the 17 letters added after it.
        setDefault( new SymbolMeta('n', "Any", "Any Nucleotide") );
        // 'x' is a second any-nucleotide letter; neither it nor 'n' is given member bases, yet the
        // tests expect n to equal x.
        add( new SymbolMeta('x', "Any", "Any Nucleotide") );
        add( new SymbolMeta('.', "NON", "No Nucleotide") );
        add( new SymbolMeta('-', "Gap", "Gap"));
        // Only these four are plain Symbols, and they are the four that size(false) counts; the
        // casts to SymbolMeta in the mapping step would throw ClassCastException for any of them.
        add( new Symbol('g', "Gua", "Guanine") );
        add( new Symbol('a', "Ade", "Adenine") );
        add( new Symbol('t', "Thy", "Thymine") );
        add( new Symbol('c', "Cyt", "Cytosine") );
        // Complements follow the bases: m (A or C) pairs with T or G, which is k; w and s pair
        // with themselves; n, x, '.' and '-' get none.
        add( new SymbolMeta('m', "A/C", "Ade or Cyt")) ;
        add( new SymbolMeta('r', "A/G", "Ade or Gua")) ;
        add( new SymbolMeta('w', "A/T", "Ade or Thy")) ;
        add( new SymbolMeta('s', "C/G", "Cyt or Gua")) ;
        add( new SymbolMeta('y', "C/T", "Cyt or Thy")) ;
        add( new SymbolMeta('k', "G/T", "Gua or Thy")) ;
        add( new SymbolMeta('v', "ACG", "Ade or Cyt or Gua")) ;
        add( new SymbolMeta('h', "ACT", "Ade or Cyt or Thy")) ;
        add( new SymbolMeta('d', "AGT", "Ade or Gua or Thy")) ;
        // Every letter must be added before the links below, because get on an unadded letter
        // returns the default 'n' instead of failing, and the link would land on 'n'.
        add( new SymbolMeta('b', "CGT", "Cyt or Gua or Thy")) ;
        // init complement
        get('g').setComplement(get('c'));
        get('a').setComplement(get('t'));
        get('t').setComplement(get('a'));
        get('c').setComplement(get('g'));
        get('m').setComplement(get('k'));
        get('r').setComplement(get('y'));
        get('w').setComplement(get('w'));
        get('s').setComplement(get('s'));
        get('y').setComplement(get('r'));
        get('k').setComplement(get('m'));
        get('v').setComplement(get('b'));
        get('h').setComplement(get('d'));
        get('d').setComplement(get('h'));
        get('b').setComplement(get('v'));
        // init mappings
        ((SymbolMeta)get('.')).add(get('.'));
        ((SymbolMeta)get('-')).add(get('-'));
        ((SymbolMeta)get('m')).add(get('a'));
        ((SymbolMeta)get('m')).add(get('c'));
        ((SymbolMeta)get('r')).add(get('a'));
        ((SymbolMeta)get('r')).add(get('g'));
        ((SymbolMeta)get('w')).add(get('a'));
        ((SymbolMeta)get('w')).add(get('t'));
        ((SymbolMeta)get('s')).add(get('c'));
        ((SymbolMeta)get('s')).add(get('g'));
        ((SymbolMeta)get('y')).add(get('c'));
        ((SymbolMeta)get('y')).add(get('t'));
        ((SymbolMeta)get('k')).add(get('g'));
        ((SymbolMeta)get('k')).add(get('t'));
        ((SymbolMeta)get('v')).add(get('a'));
        ((SymbolMeta)get('v')).add(get('c'));
        ((SymbolMeta)get('v')).add(get('g'));
        ((SymbolMeta)get('h')).add(get('a'));
        ((SymbolMeta)get('h')).add(get('c'));
        ((SymbolMeta)get('h')).add(get('t'));
        ((SymbolMeta)get('d')).add(get('a'));
        ((SymbolMeta)get('d')).add(get('g'));
        ((SymbolMeta)get('d')).add(get('t'));
        ((SymbolMeta)get('b')).add(get('c'));
        ((SymbolMeta)get('b')).add(get('g'));
        ((SymbolMeta)get('b')).add(get('t'));
    }

    @Override
    public boolean isValid(char letter) {
        return super.isValid(Character.toLowerCase(letter));
    }

    @Override
    public Symbol get(char letter) {
        return super.get(Character.toLowerCase(letter));
    }

    public static AlphabetDNA instance() {
        return singleton;
    }
}
