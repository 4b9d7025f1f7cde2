/*
 * Shows a read-only summary of four labelled text fields in two rows and two columns, placed at
 * fixed pixel positions. The FPUPOP constructor only stores the reference and marks the panel
 * visible. initializeComponent must then be called once to create the fields, lay them out and
 * copy the registration number and request type from static getters on POPPanelPOP. Until that
 * call the four public text fields are null.
 */
package cra.standalone.misfpu.panel;

import cra.standalone.misfpu.FPUPOP;

import java.awt.Component;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MISPanelPOP extends JPanel
{
    //Variable declaration
	FPUPOP fpu=null;

	private  JLabel jLabel_DDODet 		= 	new JLabel("DDO Contribution Details");  
	private  JLabel jLabel_POPReqType  	= 	new JLabel("Request Type");
	private  JLabel jLabel_SubInPOP 	=	new JLabel("Total Subscriber Records");
	private  JLabel jLabel_POPRegNo 	= 	new JLabel("POP Reg. No.");
	private  JLabel jLabel_AckPart1 	= 	new JLabel("Receipt No. (1-2 digits)");
	
	public 	 JTextField jText_SubInPOP;   
	public 	 JTextField jText_POPRegNo;   
	public 	 JTextField jText_AckPart1;  
	public 	 JTextField jText_POPReqType; 
		
		
	Font font;
	Font labelFont;
	Font textFont;
	Font comboFont;

	 /** Creates a new instance of MISPanelPOP */
	    public MISPanelPOP(java.awt.LayoutManager layout,boolean isDoubleBuffered){
		super(layout,isDoubleBuffered);
	    }
	 /** Creates a new instance of MISPanelPOP */
	    public MISPanelPOP(java.awt.LayoutManager layout){
		super(layout);
	    }
	 /** Creates a new instance of MISPanelPOP */
	    public MISPanelPOP(boolean isDoubleBuffered){
		super(isDoubleBuffered);
	    }
	 
		public MISPanelPOP(FPUPOP fpu)
		{
			this.fpu=fpu;
			this.setVisible(true);
	   	}
	   	
	 /**
	 Lays out the read-only POP summary fields and fills them from POPPanelPOP.
	 */			
		public  void initializeComponent(){
				
				font = 		new Font("ARIAL",Font.BOLD,12);
				labelFont =	new Font("ARIAL",Font.PLAIN,12);
				textFont = 	new Font("ARIAL",Font.PLAIN,12);
				comboFont = new Font("ARIAL",Font.PLAIN,12);
	
				jText_SubInPOP     =  new JTextField();
				jText_POPRegNo     =  new JTextField();
				jText_AckPart1     =  new JTextField();
				jText_POPReqType   =  new JTextField();
				
				
				
				// All four fields are display-only, so the user can see the copied values but
				// cannot change them.
				jText_SubInPOP.setEditable(false);
				jText_POPRegNo.setEditable(false);
				jText_POPReqType.setEditable(false);
				jText_AckPart1.setEditable(false);
				
				// With no layout manager the bounds set in addComponent are final. A layout
				// manager would recompute and override them.
				this.setLayout(null);
			
		
				// Labels sit at x 50 and 520 and their fields at x 300 and 700, in rows at y 20
				// and 50, so each row holds two label-and-field pairs.
				addComponent(jLabel_POPReqType,50,20,220,20);
				addComponent(jLabel_SubInPOP,520,20,220,20);
				addComponent(jLabel_POPRegNo,50,50,220,20);
				addComponent(jLabel_AckPart1,520,50,220,20);
				
				addComponent(jText_POPReqType,300,20,200,20);
				addComponent(jText_SubInPOP,700,20,150,20);
				addComponent(jText_POPRegNo,300,50,200,20);
				addComponent(jText_AckPart1,700,50,150,20);
				
				jLabel_DDODet.setFont(font);
				jText_POPRegNo.setText(POPPanelPOP.getPOPRegNo());
				jText_POPReqType.setText(POPPanelPOP.getRequestType());
		}
		
		private void addComponent(Component c,int x, int y, int width, int height){
			     c.setBounds(x,y,width,height);
			     add(c);
			    }
		
}
