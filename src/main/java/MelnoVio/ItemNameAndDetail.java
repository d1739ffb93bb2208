/*
 * Holds the static quiz table used by the list and info screens. Each row is a question string,
 * four option strings and a digit string from "1" to "4". InfoScreen reads only columns 0 and 1,
 * and ListScreen reads only column 0. For example, list selectedItem 1 becomes InfoScreen
 * currentitem 0, which shows the column 0 question of row 0 as the heading and "Australia" in the
 * field.
 */
package MelnoVio;

/**
 * Only static data; nothing here needs an instance.
 */
public class ItemNameAndDetail {
	
	/**
	 * The table has 30 rows, but ListScreen and InfoScreen both stop at 25, so only rows 0 to 24
	 * are reachable. The array is package-visible and mutable, and the Unicode escapes produce
	 * dashes and curly quotes. Leading and trailing spaces inside the strings are drawn as they
	 * are. Every row must keep at least two columns for the screens' [0] and [1] reads.
	 */
	static String questions[][] = { 

			{ "Which country won the first Cricket World Cup in 1975?",
			"Australia", 
			" West Indies", 
			"India", 
			"South Africa", 
			"2" }, 

			{"Who won the Deodhar Trophy Cricket played in Mumbai on March 9, 2010 ? ",
			"North Zone ",
			"West Zone  ",
			"East Zone ",
			"South Zone ",
			"1" },

			{"Who holds the record for the highest number of runs in Test Cricket ?", 
			"Sunil Gavaskar", 
			"Geoffrey Boycott", 
			"Sachin Tendulkar", 
			"Gary Sobers", 
			"3" }, 
			
		    {"Which country will host 2015\u2013Cricket World Cup ?", 
			 "India ", 
			 "Australia ", 
			 "New Zealand ", 
			 "Both (B) and (C) ", 
			 "4" }, 

    		{"The cricketer who became the brand Ambassador of \u2018Indigo Nation\u2019 is\u2014 ", 
			 "Sachin Tendulkar ", 
			 "Sourav Ganguly", 
			 "Anil Kumble ", 
			 "Ajay Ratra ", 
			 "3" },

			{ "The highest wicket taker in test matches is now\u2014", 
			 "Shane Warne ", 
			 "Muthia Murlitharan ",
			 "Kapil Dev ",
			 "Dennis Lillee ",
			 "2" },

		    {  "Standard cricket bats are made of\u2014 ", 
			 "Pine wood ", 
			 "Rose wood ",
			 "Teak wood  " ,
			 "Willow wood",
			 "4" },

			{  "The most popular game in the United States of America is\u2014 ",
			 "Baseball",
			 "Cricket ",
			 "Hockey",
			 "Lawn Tennis ", 
			 "1" },

		    { "Who is the first cricket player from Kerala to make a test debut ? ",
			 "T.Krishnan ",
			 "T.S.Shekar ",
			 "T.Yohannan",
			 "R.Somasunder",
			 "3" }, 

			{ "Who is the latest Indian to have joined the ranks of those who have achieved the distinction of having scored a century on their debut in a test match ?", 
			 "Azaharuddin",
			 "Gavaskar", 
			 "Sehwag",
			 "Tendulkar ", 
			 "3" },

		    {  "The winner of Devdhar Trophy in Cricket played in March 2010 was\u2014 ", 
			 "Uttar Pradesh",
			 "Maharashtra", 
			 "North Zone",
			 "Punjab " , 
			 "3" },
   		 
 
			{   "The winner of the Ranji Trophy Cricket played in January 2010 was\u2014 ",
			 "Punjab",
			 "Uttar Pradesh ",
			 "Mumbai "  ,
             "West Bengal ", 
			 "3" }, 

			{  "Who won the Asia Cup Cricket Tournament 2010 ?", 
			 "Bangladesh ", 
			 "Sri Lanka",
			 "India " , 
			 "Pakistan " ,
			 "3" },

			{  "Which player has maximum number of one day ducks?", 
			 "Wasim Akram", 
			 "Romesh Kaluwitharana",
			 "Inzamam-ul-Haq", 
			 "Sanath Jayasuriya" , 
			 "4" },

			{  "Which player has scored the fastest century?", 
			 "Shahid Afridi", 
			 "Mark Boucher",
			 "Brian Lara",
			 "Corey Anderson", 
			 "4" }, 

			{  "Who is having the best one day bowling figures?", 
			 "Muttiah Muralitharan",
			 "Anil Kumble", 
			 "Chaminda Vaas",
			 "Glenn McGrath" , 
			 "3" }, 

			{  "Who was the first player to score a One Day International century?", 
			 "Dennis Amiss", 
			 "Derek Randall",
			 "Don Bradman",
			 "Mike Denniss", 
			 "1" }, 

			{  " When did South Africa made its One Day International debut?", 
			 "1971", 
			 "1991",
			 "1994",
			 "1980" , 
			 "2" },

			{  "In which year did India make its One Day International debut?", 
			 "1971", 
			 "1974",
			 "1973",
			 "1975" , 
			 "2" },

			{  "Who hit the winning runs in India\u2019s famous NatWest final victory against England in 2002?", 
			 "Zaheer Khan", 
			 "Harbhajan Singh",
			 "Mohammed Kaif",
			 " Yuvaraj Singh", 
			 "1" }, 

			{  "How many matches did it take for Sachin Tendulkar to score his first one day hundred?", 
			 "74",
			 "79",
			 "94",
			 "84" , 
			 "2" },

			{  "Against which team did India win its first One Day International match?", 
			 "England", 
			 "Pakistan",
			 "South Africa",
			 "East Africa" , 
			 "4" },

			{  "How many one day wickets did Kapil Dev capture?", 
			 "253", 
			 "256",
			 "261",
			 "157", 
			 "1" },

			{  "Who topped the batting averages for England in the 2003 World Cup?", 
			 "Alec Steward", 
			 "Paul Collingwood",
			 "Nasser Hussain",
			 "Michael Vaughan" , 
			 "2" },

			{  "Who won \u201cMan of the Tournament\u201d award in the 1992 World Cup?", 
			 "Javed Miandad", 
			 "Ian Botham",
			 "David Boon",
			 "Martin Crowe" , 
			 "4" },

			{  "Who was Sri Lanka\u2019s first one day captain?", 
			 "Sidhath Wetimunny",
			 "Anura Tennekoon",
			 "Bandula Warnapoora",
			 "Romesh Ratnayake" , 
			 "2" },

			{  "What is Brian Lara\u2019s highest one day score and against which team did he make it?", 
			 "171 against Sri Lanka",
			 "169 against Sri Lanka",
			 "169 against England",
			 "155 against India" , 
			 "2" },

			{  "Which team did Sri Lanka dismiss for the lowest one day total ever?", 
			 "Canada",
			 "Zimbabwe",
			 "Ireland",
			 "Pakistan" , 
			 "2" }, 

			{  "Name the umpire who has officiated in both the cricket and football World Cups?", 
			 "Steve Bucknor",
			 "Steve Jarman",
			 "David Sheppard",
			 "Kevin Jackson" , 
			 "1" },
		    
	        {  " How old was Imran Khan when Pakistan won the World Cup?", 
			 "39",
			 "40",
			 "35",
			 "42" , 
			 "1" },
			
		};


}
