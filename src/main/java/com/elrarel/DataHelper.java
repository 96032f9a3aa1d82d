/*
 * Keeps game settings and the board position in a SQLite database made of two single-row tables
 * with only TEXT columns: table1 holds options and table2 holds the board. The nested OpenHelper
 * builds the CREATE TABLE statements from field lists that the DataHelper constructor passes in,
 * and inserts one default row with Id "1" into each table when the database file is first created.
 * Update methods open a writable database, change one named column in the row whose Id matches,
 * and close it. The getters read the first row by column position, so the column order in the
 * constructor fixes what each index means.
 */
package com.elrarel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataHelper {
	private static final String DATABASE_NAME = "awaledatabase.db";
	/**
	 * Raising this number makes the platform call onUpgrade, which drops both tables and recreates
	 * them with defaults, discarding saved games and options.
	 */
	private static final int DATABASE_VERSION = 1;
	
	private static final String TABLE_NAME = "table1";
	private static final String TABLE_NAME2 = "table2";
	
	/* Game board */
	private static final String BOARDID = "Id";
	/**
	 * These column names are public so callers can pass them as the entry argument of
	 * updateGameBoard.
	 */
	public static final String HOUSE1 = "house1";
	public static final String HOUSE2 = "house2";
	public static final String HOUSE3 = "house3";
	public static final String HOUSE4 = "house4";
	public static final String HOUSE5 = "house5";
	public static final String HOUSE6 = "house6";
	public static final String HOUSE7 = "house7";
	public static final String HOUSE8 = "house8";
	public static final String HOUSE9 = "house9";
	public static final String HOUSE10 = "house10";
	public static final String HOUSE11 = "house11";
	public static final String HOUSE12 = "house12";
	public static final String PLAYER1_SCORE = "score1";
	public static final String PLAYER2_SCORE = "score2";
	public static final String SEEDINHANDS = "seedinhands";
	public static final String CURRENTTARGET = "currenttarget";
	
	/* Game options */
	private static final String  GAMEID = "Id";
	private static final String  USERNAME = "firstplayer";
	private static final String  PLAYER_TWO = "secondplayer";
	private static final String  SOUND_OPTION = "sound";
	private static final String  ANIMATION_SPEED = "speed";
	private static final String  MOVE_OPTION = "move";
	private static final String  GAME_MODE = "gamemode";
	/**
	 * SELECT * returns the columns in creation order, which getOptions and getBoarddata depend on
	 * when they read by index.
	 */
	private static final String SELECT_VALUES = "SELECT * FROM table1";
	private static final String SELECT_VALUES2 = "SELECT * FROM table2";
	
	private Context context;
	private SQLiteDatabase db;
	private OpenHelper openHelper;
	
	public DataHelper(Context context) {
		this.context = context;
		// The first field list becomes table1 (options) and the second becomes table2 (board). In
		// table2, index 0 is Id, 1 to 12 are the houses, 13 and 14 are the two scores, 15 is
		// seedinhands and 16 is currenttarget.
		openHelper = new OpenHelper(this.context,DataHelper.TABLE_NAME,
										GAMEID+" TEXT,"+
										USERNAME+" TEXT,"+
										PLAYER_TWO+" TEXT,"+
										SOUND_OPTION+" TEXT,"+
										ANIMATION_SPEED+" TEXT,"+
										MOVE_OPTION+" TEXT,"+
										GAME_MODE+" TEXT",
										DataHelper.TABLE_NAME2,
										BOARDID+" TEXT,"+
										HOUSE1+" TEXT,"+
										HOUSE2+" TEXT,"+
										HOUSE3+" TEXT,"+
										HOUSE4+" TEXT,"+
										HOUSE5+" TEXT,"+
										HOUSE6+" TEXT,"+
										HOUSE7+" TEXT,"+
										HOUSE8+" TEXT,"+
										HOUSE9+" TEXT,"+
										HOUSE10+" TEXT,"+
										HOUSE11+" TEXT,"+
										HOUSE12+" TEXT,"+
										PLAYER1_SCORE+" TEXT,"+
										PLAYER2_SCORE+" TEXT,"+
										SEEDINHANDS+" TEXT,"+
										CURRENTTARGET+" TEXT");
	}
	
	public boolean insert(String question, String answer, String wronganswer1, String wronganswer2){
		return true;
	}
	
	/**
	 * Sets the column named by entry to newValue in the options row whose Id equals id. The row
	 * count from update is ignored, so true is also returned when no row matches. An SQLException
	 * yields false.
	 */
	public boolean updateGameOptions(String id,String entry,String newValue){
		boolean result = false;
		try{
			db = openHelper.getWritableDatabase();
			ContentValues newValues = new ContentValues();
			
			// The option column names are private, so callers pass the literal column text, such
			// as "sound" or "speed".
			newValues.put(entry,newValue);
		
			db.update(DataHelper.TABLE_NAME, newValues, GAMEID+"=?", new String[]{id});
		}
		catch(SQLException e){
			return result;
		}
		db.close();
		return true;
	}
	
	/**
	 * Same pattern as updateGameOptions, applied to the board table. For example,
	 * updateGameBoard("1", HOUSE3, "5") stores "5" in house3 of row 1.
	 */
	public boolean updateGameBoard(String id,String entry,String newValue){
		boolean result = false;
		try{
			db = openHelper.getWritableDatabase();
			ContentValues newValues = new ContentValues();
			
			newValues.put(entry,newValue);
		
			db.update(DataHelper.TABLE_NAME2, newValues, BOARDID+"=?", new String[]{id});
		}
		catch(SQLException e){
			return result;
		}
		db.close();
		return true;
	}
	
	/**
	 * Restores the board row to the values onCreate inserts: 4 seeds in each of the twelve houses
	 * (48 in all) and zeros for both scores, seeds in hand and target. The options table is left
	 * unchanged, and an SQLException is silently ignored.
	 */
	public void resetAll(){
		try{
			db = openHelper.getWritableDatabase();
			ContentValues initialValues2 = new ContentValues();
			
			initialValues2.put(DataHelper.BOARDID,"1"); 
			initialValues2.put(DataHelper.HOUSE1,"4"); 
			initialValues2.put(DataHelper.HOUSE2,"4"); 
			initialValues2.put(DataHelper.HOUSE3,"4"); 
			initialValues2.put(DataHelper.HOUSE4,"4"); 
			initialValues2.put(DataHelper.HOUSE5,"4"); 
			initialValues2.put(DataHelper.HOUSE6,"4"); 
			initialValues2.put(DataHelper.HOUSE7,"4");  
			initialValues2.put(DataHelper.HOUSE8,"4");  
			initialValues2.put(DataHelper.HOUSE9,"4"); 
			initialValues2.put(DataHelper.HOUSE10,"4");
			initialValues2.put(DataHelper.HOUSE11,"4");
			initialValues2.put(DataHelper.HOUSE12,"4");
			initialValues2.put(DataHelper.PLAYER1_SCORE,"0");
			initialValues2.put(DataHelper.PLAYER2_SCORE,"0");
			initialValues2.put(DataHelper.SEEDINHANDS,"0");
			initialValues2.put(DataHelper.CURRENTTARGET,"0");
			
			// This is an update, not an insert, so it depends on the row with Id "1" already
			// existing. If that row is absent, nothing is written.
			db.update(DataHelper.TABLE_NAME2, initialValues2, BOARDID+"=?", new String[]{"1"});
			
			db.close();
		}
		catch(SQLException e){}
	}
	
	/**
	 * Depends on the row that onCreate inserts. Indexes 0 to 6 map to Id, firstplayer,
	 * secondplayer, sound, speed, move and gamemode, in that order, into the GameOptionsClass
	 * constructor.
	 */
	public GameOptionsClass getOptions()
	{
		db = openHelper.getWritableDatabase();
		Cursor cr = db.rawQuery(SELECT_VALUES, null);
		cr.moveToFirst();
		GameOptionsClass returnValue = new GameOptionsClass(cr.getString(0), cr.getString(1), cr.getString(2), cr.getString(3), cr.getString(4), cr.getString(5),cr.getString(6));
		
		cr.close();
		db.close();
		
		return returnValue;
	}
	
	/**
	 * Reads all 17 board columns by position into GameBoardClass. The argument order must stay
	 * aligned with the table2 column order defined in the DataHelper constructor.
	 */
	public GameBoardClass getBoarddata()
	{
		db = openHelper.getWritableDatabase();
		Cursor cr = db.rawQuery(SELECT_VALUES2, null);
		cr.moveToFirst();
		GameBoardClass returnValue = new GameBoardClass(cr.getString(0), 
								    						cr.getString(1), 
								    						cr.getString(2), 
								    						cr.getString(3), 
								    						cr.getString(4), 
								    						cr.getString(5), 
								    						cr.getString(6), 
								    						cr.getString(7), 
															cr.getString(8), 
															cr.getString(9), 
															cr.getString(10), 
															cr.getString(11), 
															cr.getString(12), 
															cr.getString(13), 
															cr.getString(14), 
															cr.getString(15),
															cr.getString(16));
		cr.close();
		db.close();
		
		return returnValue;
	}

	
	 public static class OpenHelper extends SQLiteOpenHelper{
	    	private String createStatement = "";
	    	private String createStatement2 = "";
	    	
		 	/**
		 	 * Only builds the two SQL strings, for example "CREATE TABLE table1(Id
		 	 * TEXT,firstplayer TEXT,...)". They are executed later, in onCreate.
		 	 */
		 	OpenHelper(Context context,String tableName1,String fields1,String tableName2,String field2){
		 		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		 		
		 		createStatement="CREATE TABLE ";
		 		createStatement += tableName1 + "(";
		 		createStatement += fields1 + ")";
		 		
		 		createStatement2="CREATE TABLE ";
		 		createStatement2 += tableName2 + "(";
		 		createStatement2 += field2 + ")";
		 	}
		 	
		 	/**
		 	 * Runs only when the database file does not exist yet. Besides creating both tables,
		 	 * it seeds the options row with "PLAYER 1", "Player 2", sound "YES", speed "550", move
		 	 * "2" and mode "1_PLAYER".
		 	 */
		 	@Override
	     	public void onCreate(SQLiteDatabase db){
		 		
				db.execSQL(createStatement);
				db.execSQL(createStatement2);
				
				ContentValues initialValues = new ContentValues();
				ContentValues initialValues2 = new ContentValues();
				
				initialValues.put(DataHelper.GAMEID,"1"); 
				initialValues.put(DataHelper.USERNAME,"PLAYER 1"); 
				initialValues.put(DataHelper.PLAYER_TWO,"Player 2");      
				initialValues.put(DataHelper.SOUND_OPTION,"YES"); 
				initialValues.put(DataHelper.ANIMATION_SPEED,"550"); 
				initialValues.put(DataHelper.MOVE_OPTION,"2");  
				initialValues.put(DataHelper.GAME_MODE,"1_PLAYER"); 
				
				initialValues2.put(DataHelper.BOARDID,"1"); 
				initialValues2.put(DataHelper.HOUSE1,"4"); 
				initialValues2.put(DataHelper.HOUSE2,"4"); 
				initialValues2.put(DataHelper.HOUSE3,"4"); 
				initialValues2.put(DataHelper.HOUSE4,"4"); 
				initialValues2.put(DataHelper.HOUSE5,"4"); 
				initialValues2.put(DataHelper.HOUSE6,"4"); 
				initialValues2.put(DataHelper.HOUSE7,"4");  
				initialValues2.put(DataHelper.HOUSE8,"4");  
				initialValues2.put(DataHelper.HOUSE9,"4"); 
				initialValues2.put(DataHelper.HOUSE10,"4");
				initialValues2.put(DataHelper.HOUSE11,"4");
				initialValues2.put(DataHelper.HOUSE12,"4");
				initialValues2.put(DataHelper.PLAYER1_SCORE,"0");
				initialValues2.put(DataHelper.PLAYER2_SCORE,"0");
				initialValues2.put(DataHelper.SEEDINHANDS,"0");
				initialValues2.put(DataHelper.CURRENTTARGET,"0");
				
				db.insert(DataHelper.TABLE_NAME2, null, initialValues2);
				db.insert(DataHelper.TABLE_NAME, null, initialValues);
		 	}
		 	
		 	/**
		 	 * Makes no attempt to migrate data: both tables are dropped and rebuilt through
		 	 * onCreate with default rows.
		 	 */
		 	@Override
	     	public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){
				db.execSQL("DROP TABLE IF EXISTS "+DataHelper.TABLE_NAME);
				db.execSQL("DROP TABLE IF EXISTS "+DataHelper.TABLE_NAME2);
	            onCreate(db);
		 	}
	 }
}
