/*
 * Builds the one shared RNA alphabet with the same layout as the DNA one: four plain nucleotides,
 * ambiguity codes, a gap, a no-nucleotide mark and two any-nucleotide letters. Its private
 * constructor runs once, at class initialization. It adds every letter, then sets complements and
 * the plain bases each ambiguity code covers. Lookups lowercase their letter first, so 'U' and 'u'
 * reach one symbol.
 */
package edu.au.jacobi.alphabet;

import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.SymbolMeta;

public class AlphabetRNA extends Alphabet {
    /**
     * Built eagerly on first class initialization and shared by every caller, so the links the
     * constructor sets on its symbols are common to all of them.
     */
    private final static AlphabetRNA singleton = new AlphabetRNA();

    private AlphabetRNA() {
        super("RNA");
        // Letters never added, such as 'ä', come back from get as this 'n'; it is not added
        // itself, so size(true) counts only the 17 letters added after it.
        setDefault( new SymbolMeta('n', "Any", "Any Nucleotide") );
        add( new SymbolMeta('x', "Any", "Any Nucleotide") );
        // '.' and '-' are later given themselves as their only member, while 'n' and 'x' get no
        // members.
        add( new SymbolMeta('.', "NON", "No Nucleotide") );
        add( new SymbolMeta('-', "Gap", "Gap"));
        // Only these four are plain Symbols, the four counted by size(false); the SymbolMeta casts
        // in the mapping step would throw ClassCastException on them.
        add( new Symbol('g', "Gua", "Guanine") );
        add( new Symbol('a', "Ade", "Adenine") );
        // 'u' is the pairing partner of 'a' here, and w, y, k, h, d and b cover it; 't' is never
        // added, so get('t') returns the default 'n'.
        add( new Symbol('u', "Ura", "Uracil") );
        add( new Symbol('c', "Cyt", "Cytosine") );
        // Each code's complement follows from its bases: m (A or C) pairs with U or G, which is k;
        // w and s pair with themselves.
        add( new SymbolMeta('m', "A/C", "Ade or Cyt")) ;
        add( new SymbolMeta('r', "A/G", "Ade or Gua")) ;
        add( new SymbolMeta('w', "A/U", "Ade or Ura")) ;
        add( new SymbolMeta('s', "C/G", "Cyt or Gua")) ;
        add( new SymbolMeta('y', "C/U", "Cyt or Ura")) ;
        add( new SymbolMeta('k', "G/U", "Gua or Ura")) ;
        add( new SymbolMeta('v', "ACG", "Ade or Cyt or Gua")) ;
        add( new SymbolMeta('h', "ACU", "Ade or Cyt or Ura")) ;
        add( new SymbolMeta('d', "AGU", "Ade or Gua or Ura")) ;
        // All letters must exist before the links below, since get on an unadded letter silently
        // returns the default 'n' and the link would attach to it.
        add( new SymbolMeta('b', "CGU", "Cyt or Gua or Ura")) ;
        // init complement
        get('g').setComplement(get('c'));
        get('a').setComplement(get('u'));
        get('u').setComplement(get('a'));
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
        ((SymbolMeta)get('w')).add(get('u'));
        ((SymbolMeta)get('s')).add(get('c'));
        ((SymbolMeta)get('s')).add(get('g'));
        ((SymbolMeta)get('y')).add(get('c'));
        ((SymbolMeta)get('y')).add(get('u'));
        ((SymbolMeta)get('k')).add(get('g'));
        ((SymbolMeta)get('k')).add(get('u'));
        ((SymbolMeta)get('v')).add(get('a'));
        ((SymbolMeta)get('v')).add(get('c'));
        ((SymbolMeta)get('v')).add(get('g'));
        ((SymbolMeta)get('h')).add(get('a'));
        ((SymbolMeta)get('h')).add(get('c'));
        ((SymbolMeta)get('h')).add(get('u'));
        ((SymbolMeta)get('d')).add(get('a'));
        ((SymbolMeta)get('d')).add(get('g'));
        ((SymbolMeta)get('d')).add(get('u'));
        ((SymbolMeta)get('b')).add(get('c'));
        ((SymbolMeta)get('b')).add(get('g'));
        ((SymbolMeta)get('b')).add(get('u'));
    }

    @Override
    public boolean isValid(char letter) {
        return super.isValid(Character.toLowerCase(letter));
    }

    @Override
    public Symbol get(char letter) {
        return super.get(Character.toLowerCase(letter));
    }

    public static AlphabetRNA instance() {
        return singleton;
    }
}
