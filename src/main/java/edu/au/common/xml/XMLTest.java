/*
 * Unit tests for XML: the query methods run against node Node1 taken from test/XMLload.test, and
 * the writer methods write into a StringWriter whose buffer is compared with the exact expected
 * text, newlines and indentation included.
 */
package edu.au.common.xml;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;

import junit.framework.TestCase;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XMLTest extends TestCase {
	
  private Document doc = null;
  private Node node = null;
  
  /**
   * JUnit 3 creates one instance per test method, so the file is parsed again for each test, and a
   * load failure makes construction throw.
   */
  public XMLTest() throws IOException{
    // read configuration file
    doc = XML.load( new File("test/XMLload.test"), false, false );
    // Node1 is looked up among the children of the document element, not as the root itself.
    node = XML.getTopLevelNode( doc, "Node1" );
  }
    
  public void testGetTextContent() {
    assertEquals( "content", XML.getTextContent( node, "Node11" ));
  }

  public void testGetAttrValString() {
    assertEquals( "string", XML.getAttrValString(node, "attrString"));
    assertEquals( null, XML.getAttrValString(node, "blablah"));
  }

  public void testGetAttrValInt() {
    assertEquals( 7, XML.getAttrValInt(node, "attrInt"));
    // A missing attribute gives a null string, which getAttrValInt turns into 0.
    assertEquals( 0, XML.getAttrValInt(node, "blablah"));
  }

  public void testGetAttrValDouble() {
    assertEquals( 3.14, XML.getAttrValDouble(node, "attrDouble"), 0.01);
    assertEquals( 0.00, XML.getAttrValDouble(node, "blablah"), 0.01);
  }

  public void testWrite() throws IOException{
    StringWriter writer = new StringWriter();
    XML xml = new XML( writer );
    // write with right indentation
    xml.write( "<test1>" );
    xml.writeElementStart( "element", true );
    xml.write( "<test2>" );
    xml.writeElementEnd( "element" );
    // The start tag is left open because hasAttributes is true; write ignores indentation, and
    // writeElementEnd restores the empty indent before writing the closing tag.
    assertEquals( "<test1><element<test2></element>\n", writer.getBuffer().toString() );
  }

  public void testWriteChar() throws IOException{
    StringWriter writer = new StringWriter();
    XML xml = new XML( writer );
    xml.write( 'A' );
    assertEquals( "A", writer.getBuffer().toString() );
  }

  public void testWriteData() throws IOException{
    StringWriter writer = new StringWriter();
    XML xml = new XML( writer );
    // write with right indentation
    xml.writeData( "<test1>" );
    xml.writeElementStart( "element", true );
    xml.writeData( "<test2>" );
    xml.writeElementEnd( "element" );
    // writeData prefixes the current indent, which is two spaces only between writeElementStart
    // and writeElementEnd.
    assertEquals( "<test1><element  <test2></element>\n", writer.getBuffer().toString() );
  }

  public void testWriteAttribute() throws IOException{
    StringWriter writer = new StringWriter();
    XML xml = new XML( writer );
    xml.writeAttribute( "attr", "value" );
    assertEquals( " attr=\"value\"", writer.getBuffer().toString() );
  }

  public void testWriteElementStartEnd() throws IOException {
    StringWriter writer = new StringWriter();
    XML xml = new XML( writer );
    // write with right indentation
    xml.writeElementStart( "element1", false );
    xml.writeElementStart( "element2", true );
    xml.writeElementEnd( "element2" );
    xml.writeElementEnd( "element1" );
    // Each start adds two spaces of indent and each end removes two before writing, so element2
    // closes at two spaces and element1 at none.
    assertEquals( "<element1>\n  <element2  </element2>\n</element1>\n", writer.getBuffer().toString() );
  }

  public void testWriteXMLDocument() throws IOException{
    StringWriter writer = new StringWriter();
    XML xml = new XML( writer );
    xml.write( node );
    // write(Node) adds no indentation of its own; the newline and spaces expected here are
    // whitespace text nodes kept from the file by the non-validating load.
    assertEquals( "<Node1 attrDouble=\"3.14\" attrInt=\"7\" attrString=\"string\">"+
      "\n    <Node11>content</Node11>\n  </Node1>", 
      writer.getBuffer().toString() );
  }

  public void testEscapeXML(){
    assertEquals( "1&lt;2", XML.escapeXML("1<2"));
    assertEquals( "2&gt;1", XML.escapeXML("2>1"));
    assertEquals( "&amp;", XML.escapeXML("&"));
    assertEquals( "&quot;", XML.escapeXML("\""));
    assertEquals( "&apos;", XML.escapeXML("'"));
  }

  public void testLoad() throws IOException {
    // read configuration file
    Document doc = XML.load( new File("test/XMLload.test"), false, false );
    assertTrue( doc != null );
  }

  
  public void testGetTopLevelNode() {
    Node node = XML.getTopLevelNode( doc, "Node1" );
    assertEquals( "Node1", node.getNodeName() );
  }
 

}
